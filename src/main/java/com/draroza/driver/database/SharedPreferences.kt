/*
 * Each property reads or writes one key. Writes use apply, so they change memory at once and reach
 * disk in the background.
 */
package com.draroza.driver.database

import android.content.Context

/**
 * The app's stored session and settings, kept in one private preferences file. init must run
 * first; DriverApplication calls it in onCreate.
 */
object SharedPreferences {
    private const val PREF_NAME = "driver_prefs"
    /**
     * Reading any property before init throws, since this stays unset until then.
     */
    private lateinit var prefs: android.content.SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    var loginStatus: Boolean
        get() = prefs.getBoolean("login_status", false)
        set(value) = prefs.edit().putBoolean("login_status", value).apply()

    var userId: String?
        get() = prefs.getString("user_id", null)
        set(value) = prefs.edit().putString("user_id", value).apply()

    var userToken: String?
        get() = prefs.getString("user_token", null)
        set(value) = prefs.edit().putString("user_token", value).apply()

    var sosStatus: Boolean
        get() = prefs.getBoolean("sos_status", false)
        set(value) = prefs.edit().putBoolean("sos_status", value).apply()

    /**
     * Defaults to true, so notifications stay on until turned off, and again after clearPref.
     */
    var notificationStatus: Boolean
        get() = prefs.getBoolean("notification_status", true)
        set(value) = prefs.edit().putBoolean("notification_status", value).apply()

    val fcmToken: String?
        get() = prefs.getString("fcm_token", null)

    fun setFcmToken(token: String?) {
        prefs.edit().putString("fcm_token", token).apply()
    }

    val busId: String?
        get() = prefs.getString("bus_id", null)

    /**
     * A null id removes the key, after which busId reads null and LocationService drops fixes.
     */
    fun setBusId(id: String?) {
        prefs.edit().putString("bus_id", id).apply()
    }

    fun clearPref() {
        // Removes every key, including the FCM token and bus id; loginStatus then reads false.
        prefs.edit().clear().apply()
    }
}
