package com.draroza.driver

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.draroza.driver.ui.LoginActivity
import com.draroza.driver.ui.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test helpers: lets replies from the replacement server arrive, and signs drivers in through LoginActivity. */
object TestApp {
    const val RAVI = "ravi.driver@fleet.test"
    const val MEERA = "meera.driver@fleet.test"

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
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        return main
    }

    /** The screen in MainActivity's container. */
    fun MainActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.frameContainer)
}
