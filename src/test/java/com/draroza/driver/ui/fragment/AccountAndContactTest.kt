/*
 * Robolectric tests for the account screen, its entries, the contact details and the mobile-number
 * change flow, run against a local `TestServer` whose JSON data the tests read and edit directly.
 * Each test first assigns `main` from `TestApp.signIn`, because every helper reads its views
 * through that field. Clicks go through `TestApp`'s click with a wait in milliseconds: shorter
 * waits are used where the result is a local dialog or overlay, longer ones where a server reply
 * is awaited. Results are checked both on screen and in the server's stored data, so each flow is
 * seen to reach the server.
 */
package com.draroza.driver.ui.fragment

import android.app.AlertDialog
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.draroza.driver.R
import com.draroza.driver.TestApp
import com.draroza.driver.TestApp.click
import com.draroza.driver.TestApp.screen
import com.draroza.driver.TestServer
import com.draroza.driver.database.SharedPreferences
import com.draroza.driver.ui.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountAndContactTest {
    private lateinit var main: MainActivity

    /**
     * The wait defaults to 1500; tests pass 0 where they check a dialog or overlay right away, and
     * 600 when only switching screens.
     */
    private fun click(id: Int, wait: Long = 1500) = main.click(id, wait)

    /**
     * The root defaults to the shown fragment's view; OTP texts pass the overlay as `parent`
     * instead.
     */
    private fun text(id: Int, parent: View = main.screen()!!.requireView()) = parent.findViewById<TextView>(id).text.toString()

    /**
     * Asserts that a drawable was set before returning the model recorded for the view, which
     * tests compare with an image URL.
     */
    private fun image(id: Int) = main.findViewById<ImageView>(id).let { view ->
        assertNotNull(view.drawable)
        TestApp.glideModel(view)
    }

    /**
     * Ids are 1-based: `driver(2)` reads index 1 of the server's "drivers" array. Tests both read
     * the entry and remove fields from it.
     */
    private fun driver(id: Int) = TestServer.server.data().getAsJsonArray("drivers")[id - 1].asJsonObject

    private fun overlay(id: Int) = main.findViewById<View>(id)

    private fun base() = "http://127.0.0.1:${TestServer.server.port()}"

    @Test
    fun accountShowsProfileOpensEachEntryAndLogsOut() {
        main = TestApp.signIn()
        click(R.id.btnProfile)
        assertEquals("Ravi Kumar" to TestApp.RAVI, text(R.id.tvName) to text(R.id.tvEmail))
        assertEquals("${base()}/images/driver1.png", image(R.id.profilePic))
        // Each entry is opened from the account screen, its fragment class is checked, and Back
        // returns before the next one. Vehicle RC and driving licence both map to
        // `RCLicenceFragment`.
        mapOf(R.id.vehicleRC to RCLicenceFragment::class, R.id.drivingLicence to RCLicenceFragment::class,
            R.id.contactDetails to ContactDetailsFragment::class, R.id.btnHistory to DepartureHistoryFragment::class,
            R.id.btnSettings to SettingsFragment::class, R.id.btnEnquiry to EnquiryFragment::class).forEach { (id, screen) ->
            click(id, 600)
            assertEquals(screen, main.screen()!!::class)
            click(R.id.btnBack, 600)
        }
        // The token is kept so that, after logout, a direct request can show the server no longer
        // accepts it.
        val token = SharedPreferences.userToken
        click(R.id.btnLogout, 0)
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(main.getString(R.string.are_you_sure_want_to_logout), shadowOf(confirm).message)
        // The negative button cancels, so the stored token must be unchanged.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertEquals(token, SharedPreferences.userToken)
        click(R.id.btnLogout, 0)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestApp.idle()
        TestApp.assertSignInReopened(main)
        // A raw request bypassing the app, sent with the old token, must get 401. This shows
        // logout also ended the session on the server, not only on the device.
        val call = URL("${base()}/api/profile/details").openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, call.responseCode)
    }

    @Test
    fun vehicleRcAndLicenceShowTitleAndServerImage() {
        main = TestApp.signIn(TestApp.MEERA, "Meera@1234")
        click(R.id.btnProfile)
        // Each entry maps to its expected title and the second driver's image file name.
        mapOf(R.id.vehicleRC to ("Vehicle RC" to "rc2.png"), R.id.drivingLicence to ("Driving Licence" to "licence2.png"))
            .forEach { (entry, shown) ->
                click(entry, 3000)
                assertEquals(shown.first, text(R.id.tvTitle))
                assertEquals("${base()}/images/${shown.second}", image(R.id.ivRc))
                click(R.id.btnBack, 600)
            }
    }

    @Test
    fun contactDetailsShowStoredEmailAndPhoneAndChangeOpensOverlay() {
        main = TestApp.signIn()
        click(R.id.btnProfile)
        click(R.id.contactDetails)
        assertEquals(TestApp.RAVI to "9876543210", text(R.id.tvEmail) to text(R.id.tvPhoneNo))
        click(R.id.changeMobile, 0)
        assertEquals(View.VISIBLE, overlay(R.id.changePhoneDialog).visibility)
    }

    @Test
    fun changingTheNumberGoesThroughOtpAndIsStored() {
        main = TestApp.signIn(TestApp.MEERA, "Meera@1234")
        click(R.id.btnProfile)
        click(R.id.contactDetails)
        click(R.id.changeMobile, 0)
        val change = overlay(R.id.changePhoneDialog)
        val otp = overlay(R.id.otpVerifyDialog)
        val looper = shadowOf(Looper.getMainLooper())
        val resend = otp.findViewById<TextView>(R.id.tvResend)
        // With the phone field empty, Next keeps the dialog open and the server stores no OTP.
        click(R.id.btnNext)
        assertEquals(View.VISIBLE, change.visibility)
        assertFalse(driver(2).has("otp"))
        change.findViewById<EditText>(R.id.etPhone).setText("9000000001")
        click(R.id.btnNext)
        assertEquals(View.GONE, change.visibility)
        // The OTP overlay shows in `tvPhone` the code the server just stored.
        assertEquals(driver(2)["otp"].asString, text(R.id.tvPhone, otp))
        // Thirty seconds of looper time pass, so the first countdown is still running when resend
        // is clicked.
        looper.idleFor(Duration.ofSeconds(30))
        // Resend asks the server for a new OTP, and the overlay shows it.
        driver(2).remove("otp")
        click(R.id.tvResend, 0)
        val asked = System.currentTimeMillis()
        // The reply comes over a real socket, so the loop runs the looper and sleeps in real time,
        // giving up after 3000 ms and leaving the failure to the assert.
        while (text(R.id.tvPhone, otp) != driver(2)["otp"]?.asString && System.currentTimeMillis() - asked < 3000) {
            looper.idle()
            Thread.sleep(10)
        }
        assertEquals(driver(2)["otp"].asString, text(R.id.tvPhone, otp))
        // The countdown before the resend would have ended by now: only the new one runs.
        looper.idleFor(Duration.ofSeconds(31))
        // While a countdown runs, the resend link is white; at 00:00 it turns dark blue.
        assertTrue(text(R.id.tvTimer, otp) != "00:00" && resend.currentTextColor == main.getColor(R.color.white))
        looper.idleFor(Duration.ofSeconds(30))
        assertEquals("00:00" to main.getColor(R.color.dark_blue), text(R.id.tvTimer, otp) to resend.currentTextColor)
        click(R.id.editPhone, 0)
        assertEquals(View.VISIBLE to View.GONE, change.visibility to otp.visibility)
        change.findViewById<EditText>(R.id.etPhone).setText("9000000001")
        click(R.id.btnNext)
        // Verify with an empty code only shows a toast.
        click(R.id.btnVerify, 0)
        assertEquals("Please Enter Otp", ShadowToast.getTextOfLatestToast())
        // A wrong code reaches the server, whose refusal message appears in an alert.
        otp.findViewById<EditText>(R.id.otpView).setText("0000")
        click(R.id.btnVerify)
        assertEquals("Invalid OTP", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        otp.findViewById<EditText>(R.id.otpView).setText(text(R.id.tvPhone, otp))
        click(R.id.btnVerify, 0)
        // Small looper steps: from the reply showing the overlay until it leaves.
        while (overlay(R.id.otpVerifiedDialog).visibility != View.VISIBLE) {
            looper.idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // Robolectric's `elapsedRealtime` follows the looper clock that `idleFor` advances. In 100
        // ms steps, 3900..4900 means the overlay stayed about four seconds, within the step size.
        val shown = SystemClock.elapsedRealtime()
        while (overlay(R.id.otpVerifiedDialog).visibility == View.VISIBLE) looper.idleFor(Duration.ofMillis(100))
        assertTrue(SystemClock.elapsedRealtime() - shown in 3900..4900)
        val update = overlay(R.id.changePhoneNoDialog)
        assertEquals(View.VISIBLE, update.visibility)
        update.findViewById<EditText>(R.id.etPhone).setText("9000000002")
        click(R.id.btnNextUpdate)
        // The new number is stored on the server as the driver's `mobile_no`.
        assertEquals(View.GONE to "9000000002", update.visibility to driver(2)["mobile_no"].asString)
        click(R.id.btnBack, 600)
        click(R.id.contactDetails)
        // Reopening contact details fetches again and shows the number the server now holds.
        assertEquals("9000000002", text(R.id.tvPhoneNo))
    }

    @Test
    fun expiredTokenOnAccountOrRcClearsSessionAndOpensSignIn() {
        main = TestApp.signIn()
        // The reset follows sign-in, so the account request made next is the one expected to send
        // the driver back to sign-in.
        TestServer.server.reset()
        click(R.id.btnProfile)
        TestApp.assertSignInReopened(main)
        // The second round resets only after the account screen has loaded, so the RC screen's
        // request is the one checked.
        main = TestApp.signIn()
        click(R.id.btnProfile)
        TestServer.server.reset()
        click(R.id.vehicleRC)
        TestApp.assertSignInReopened(main)
    }

    @Test
    fun offlineShowsToastsAndSendsNothing() {
        main = TestApp.signIn()
        // With no active network the app treats the device as offline.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = main.getString(R.string.oops_internet_connection_error)
        click(R.id.btnProfile)
        assertEquals(offline, ShadowToast.getTextOfLatestToast())
        // An empty name shows that no profile data was drawn.
        assertEquals("", text(R.id.tvName))
        click(R.id.btnLogout, 0)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming logout while offline starts no activity and keeps the login flag set.
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(SharedPreferences.loginStatus)
        click(R.id.contactDetails)
        assertEquals("", text(R.id.tvPhoneNo))
        click(R.id.changeMobile, 0)
        overlay(R.id.changePhoneDialog).findViewById<EditText>(R.id.etPhone).setText("9000000001")
        // Toasts are cleared so that the check below sees only a toast raised by Next.
        ShadowToast.reset()
        click(R.id.btnNext)
        assertEquals(offline, ShadowToast.getTextOfLatestToast())
        // No OTP was stored on the server for the first driver.
        assertFalse(driver(1).has("otp"))
    }
}
