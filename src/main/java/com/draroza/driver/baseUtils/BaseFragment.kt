/*
 * Base for plain fragments: subclasses inflate their ViewBinding in getFragmentBinding, and
 * onCreateView stores it in binding and returns its root as the view.
 */
package com.draroza.driver.baseUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<B : ViewBinding> : Fragment() {

    lateinit var binding: B

    abstract fun getFragmentBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reading binding before this line runs throws UninitializedPropertyAccessException.
        binding = getFragmentBinding(inflater, container)
        return binding.root
    }

}
