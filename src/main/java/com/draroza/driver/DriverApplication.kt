/*
 * Opens the preferences store at process start, before any screen or service reads it.
 */
package com.draroza.driver

import android.app.Application
import com.draroza.driver.database.SharedPreferences

class DriverApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        SharedPreferences.init(this)
    }
}
