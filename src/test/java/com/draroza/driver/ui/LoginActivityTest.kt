/*
 * Robolectric tests for LoginActivity against the replacement fleet server. They cover a
 * successful sign-in, the field checks and their order, the password eye toggle, and three
 * failures: a refusal, a timeout and being offline. Each test opens a fresh LoginActivity on a
 * server reset to its seed, then fills both fields and clicks the button through login, which
 * waits for the HTTP reply. Session state is read back from SharedPreferences; the started
 * activity, dialogs and toasts are read from Robolectric shadows.
 */
package com.draroza.driver.ui

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.draroza.driver.R
import com.draroza.driver.TestApp
import com.draroza.driver.TestServer
import com.draroza.driver.database.SharedPreferences
import java.util.Collections
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private lateinit var activity: LoginActivity
    /**
     * These getters look the views up on each use, so they always refer to the activity opened in
     * open.
     */
    private val email get() = activity.findViewById<EditText>(R.id.etEmail)
    private val password get() = activity.findViewById<EditText>(R.id.etPassword)

    @Before
    fun open() {
        // The reset comes before the activity is built, so accounts and tokens from earlier tests
        // don't carry over.
        TestServer.server.reset()
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    private fun login(emailText: String, passwordText: String) {
        email.setText(emailText)
        password.setText(passwordText)
        activity.findViewById<View>(R.id.btnLogin).performClick()
        // The request goes out over real HTTP, so the looper has to keep running while the reply
        // arrives.
        TestApp.idle()
    }

    /** The lines the app's HTTP logger writes while [action] runs. */
    private fun logged(action: () -> Unit): List<String> {
        // A synchronized list, because the HTTP logger may publish from a network thread while the
        // test thread reads.
        val lines = Collections.synchronizedList(mutableListOf<String>())
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { lines += record.message }
            override fun flush() {}
            override fun close() {}
        }
        // The handler sits on the root logger so records from any named logger reach it. It is
        // removed in finally, so a failing action doesn't leave it attached for later tests.
        Logger.getLogger("").addHandler(handler)
        try { action() } finally { Logger.getLogger("").removeHandler(handler) }
        return lines
    }

    @Test
    fun seededDriverSignsInAndOpensMain() {
        // The spaces around the address check that the email is trimmed before the checks and the
        // request.
        val log = logged { login(" ${TestApp.MEERA} ", "Meera@1234") }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // CLEAR_TASK together with NEW_TASK means Back from Main can't return to the sign-in
        // screen.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        // Meera is user 2 in the seed.
        assertEquals("2", SharedPreferences.userId)
        assertTrue(SharedPreferences.loginStatus)
        assertTrue(activity.isFinishing)
        assertTrue(SharedPreferences.userToken!!.isNotEmpty())
        // The HTTP log names the call but holds neither the password nor the token.
        assertTrue(log.any { "auth/verify-otp" in it })
        assertTrue(log.none { "Meera@1234" in it || SharedPreferences.userToken!! in it })
    }

    @Test
    fun stalledServerEndsTheCallWithinSeconds() {
        // The server holds its replies while the test holds it; the app's 5 s read timeout ends the call.
        synchronized(TestServer.server) {
            // Login already idles 1.5 s. The extra 6 s runs past the 5 s timeout while the lock
            // still holds the server.
            login(TestApp.RAVI, "Ravi@1234")
            TestApp.idle(6000)
            assertEquals("timeout", ShadowToast.getTextOfLatestToast())
        }
        // This is checked after the lock is released, so a reply sent late would have shown up as
        // a started activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun checksRunInOrderWithFocusAndError() {
        // Each call fixes the earlier field, so the next check's message shows: empty email, then
        // a malformed email, then a password of spaces, which counts as empty.
        login("", "")
        assertEquals(activity.getString(R.string.please_enter_email), email.error)
        login("ravi.driver", "")
        assertEquals(activity.getString(R.string.please_enter_valid_email), email.error)
        assertTrue(email.hasFocus())
        login(TestApp.RAVI, "   ")
        assertEquals(activity.getString(R.string.please_enter_password), password.error)
        assertTrue(password.hasFocus())
        // No attempt passed the checks, so nothing was started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun eyeIconShowsAndHidesThePassword() {
        val eye = activity.findViewById<ImageView>(R.id.imgPasswordHide)
        password.setText("Ravi@1234")
        // The first click shows the text by removing the transformation and switching the icon;
        // the second click restores both.
        eye.performClick()
        assertNull(password.transformationMethod)
        assertEquals(R.drawable.password_show, shadowOf(eye.drawable).createdFromResId)
        eye.performClick()
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        assertEquals(R.drawable.password_hide, shadowOf(eye.drawable).createdFromResId)
    }

    @Test
    fun refusalsShowTheServerMessageOrTheConnectionDialog() {
        // A wrong password brings back the server's own message, which is shown in a dialog.
        login(TestApp.RAVI, "wrong")
        assertEquals("Invalid email or password", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // An address the app accepts but the server's check refuses answers HTTP 422.
        login("ravi..driver@fleet.test", "Ravi@1234")
        // For the 422, the dialog shows the generic connection text, not a server message.
        assertEquals(activity.getString(R.string.oops_internet_connection_error),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(!SharedPreferences.loginStatus)
    }

    @Test
    fun offlineShowsTheToastAndSendsNothing() {
        val connectivity = activity.getSystemService(android.net.ConnectivityManager::class.java)
        // With no active network, login stops before any request, so no token is stored.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        login(TestApp.RAVI, "Ravi@1234")
        assertEquals(activity.getString(R.string.oops_internet_connection_error), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(SharedPreferences.userToken)
    }
}
