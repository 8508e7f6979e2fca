package com.draroza.driver

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.draroza.driver.database.SharedPreferences
import com.draroza.driver.ui.LoginActivity
import com.draroza.driver.ui.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Test helpers: lets replies from the replacement server arrive, and signs drivers in through LoginActivity. */
object TestApp {
    const val RAVI = "ravi.driver@fleet.test"
    const val MEERA = "meera.driver@fleet.test"

    /** Drives the MainActivity that [signIn] opened last. */
    lateinit var controller: ActivityController<MainActivity>

    /** Runs the main looper for about [millis] of real time, while the app's calls to the server return. */
    fun idle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
    }

    /** Resets the server to its seed, signs [email] in on LoginActivity and returns the MainActivity it opens. */
    fun signIn(email: String = RAVI, password: String = "Ravi@1234"): MainActivity {
        TestServer.server.reset()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<android.view.View>(R.id.btnLogin).performClick()
        idle()
        val next = shadowOf(login).nextStartedActivity
        controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        idle()
        return controller.get()
    }

    /** The screen in MainActivity's container. */
    fun MainActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.frameContainer)

    /** Clicks the view [id] and lets the looper run for [wait] ms. */
    fun MainActivity.click(id: Int, wait: Long = 1500) {
        findViewById<View>(id).performClick()
        idle(wait)
    }

    fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** What Glide was asked to load into [view]. */
    fun glideModel(view: View): Any? {
        val request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        return request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request)
    }

    /** Checks that [activity] ended the session and opened sign-in in a new task, as the app does on HTTP 401. */
    fun assertSignInReopened(activity: Activity) {
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        assertNull(SharedPreferences.userToken)
        assertFalse(SharedPreferences.loginStatus)
    }
}
