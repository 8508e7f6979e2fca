/*
 * Lets the ViewModel provider build a CommonViewModel around a repository wrapping the given
 * ApiHelper. It refuses any other requested class.
 */
package com.draroza.driver.data.modelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.draroza.driver.data.ApiHelper
import com.draroza.driver.data.repository.MainRepository
import com.draroza.driver.viewmodel.CommonViewModel

class CommonModelFactory(private val apiHelper: ApiHelper) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check also passes when a supertype such as ViewModel itself is requested.
        if (modelClass.isAssignableFrom(CommonViewModel::class.java)) {
            return CommonViewModel(MainRepository(apiHelper)) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
