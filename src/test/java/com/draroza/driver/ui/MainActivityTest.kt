/*
 * Robolectric tests for MainActivity after a real sign-in. They cover the header it fills from the
 * server, ending the session on a refused token, the permission chain behind the disclosure
 * dialog, state kept across recreation, and back navigation through its fragments. Screens are
 * reached by clicking views through the TestApp extensions, each click followed by a wait for
 * server replies. The current screen is read from the fragment container. Two private helpers wrap
 * a back press and the disclosure dialog, each followed by a short idle.
 */
package com.draroza.driver.ui

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.draroza.driver.R
import com.draroza.driver.TestApp
import com.draroza.driver.TestApp.click
import com.draroza.driver.TestApp.screen
import com.draroza.driver.TestApp.text
import com.draroza.driver.TestServer
import com.draroza.driver.database.SharedPreferences
import com.draroza.driver.ui.fragment.AccountFragment
import com.draroza.driver.ui.fragment.NotificationFragment
import com.draroza.driver.ui.fragment.RCLicenceFragment
import com.draroza.driver.ui.fragment.RoutesFragment
import com.draroza.driver.ui.fragment.SettingsFragment
import com.draroza.driver.ui.fragment.TrackRouteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Back goes through the activity, so its own handling of the fragment stack and overlays runs;
     * the idle then lets queued work finish.
     */
    private fun MainActivity.back() {
        onBackPressed()
        TestApp.idle(500)
    }

    private fun okOnDisclosure() {
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestApp.idle(500)
    }

    @Test
    fun headerShowsTheSignedInDriver() {
        val main = TestApp.signIn()
        assertEquals("Hi Ravi Kumar", main.text(R.id.tvTitle))
        // The image URL carries the server's own address, so it follows the free port chosen at
        // startup.
        assertEquals("http://127.0.0.1:${TestServer.server.port()}/images/driver1.png",
            TestApp.glideModel(main.findViewById(R.id.btnProfile)))
        assertEquals("2", main.text(R.id.tvNotificationCount))
        // Sign-in stores the driver's bus: 7 for Ravi, and 9 for Meera below.
        assertEquals("7", SharedPreferences.busId)
        assertTrue(SharedPreferences.fcmToken!!.isNotEmpty())

        // A second sign-in in the same test checks that the name, count and bus id are replaced
        // rather than kept from the first driver.
        val other = TestApp.signIn(TestApp.MEERA, "Meera@1234")
        assertEquals("Hi Meera Nair", other.text(R.id.tvTitle))
        assertEquals("0", other.text(R.id.tvNotificationCount))
        assertEquals("9", SharedPreferences.busId)
    }

    @Test
    fun tokenTheServerNoLongerAcceptsEndsTheSession() {
        TestApp.signIn()
        // Resetting to the seed drops the issued token, so MainActivity's calls now get HTTP 401.
        TestServer.server.reset()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.idle()
        TestApp.assertSignInReopened(main)
    }

    @Test
    fun disclosureOkRunsThePermissionChain() {
        val main = TestApp.signIn()
        okOnDisclosure()
        val asked = shadowOf(main).lastRequestedPermission
        // Notifications and fine location are asked for in one request, in this order; background
        // location is not part of it.
        assertTrue(asked.requestedPermissions
            .contentEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)))
        // With the permissions granted, OK starts LocationService: BackgroundTest runs that path.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Nothing has been granted or answered yet, so no service has started.
        assertNull(app.peekNextStartedService())
        // Notifications refused but location granted: the chain still goes on to LocationService.
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // The results are passed by hand, in the same order as the request: notifications denied,
        // location granted.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))
        assertEquals("ACTION_START", app.nextStartedService.action)
    }

    /** Recreates the activity, as a rotation does, and takes off the Routes screen its onCreate puts on top. */
    private fun recreate(): MainActivity = TestApp.controller.recreate().get().also {
        // popBackStackImmediate removes one entry, leaving on top the screen that was saved before
        // recreation.
        it.supportFragmentManager.popBackStackImmediate()
    }

    @Test
    fun recreatedActivityRestoresTheTrackingAndDocumentScreens() {
        TestApp.signIn().click(R.id.trackBus)
        val track = recreate().screen() as TrackRouteFragment
        // Both the fragment's start argument and its start label survive recreation: bus 7,
        // starting from City Depot.
        assertEquals("7" to "City Depot", track.start.busId to track.requireView().findViewById<TextView>(R.id.startLocation).text.toString())
        // From tracking, go back to Routes, then to Account, then to the vehicle RC document
        // screen.
        TestApp.controller.get().apply { click(R.id.btnBack); click(R.id.btnProfile); click(R.id.vehicleRC) }
        // The title shows that the RC variant of the document screen came back.
        assertEquals("Vehicle RC", (recreate().screen() as RCLicenceFragment).title)
    }

    @Test
    fun backFollowsTheScreenHierarchy() {
        val main = TestApp.signIn()
        main.click(R.id.btnNotification, 500)
        assertTrue(main.screen() is NotificationFragment)
        main.back()
        assertTrue(main.screen() is RoutesFragment)
        // Back on Routes, the greeting title shows again.
        assertEquals("Hi Ravi Kumar", main.text(R.id.tvTitle))

        main.click(R.id.btnProfile, 500)
        main.click(R.id.btnSettings, 500)
        assertTrue(main.screen() is SettingsFragment)
        main.back()
        assertTrue(main.screen() is AccountFragment)

        main.click(R.id.contactDetails, 500)
        main.click(R.id.changeMobile, 500)
        // The change-phone overlay is a view in the activity, not a fragment, so Back hides it
        // while Account stays the screen underneath.
        val overlay = main.findViewById<View>(R.id.changePhoneDialog)
        assertEquals(View.VISIBLE, overlay.visibility)
        main.back()
        assertEquals(View.GONE, overlay.visibility)
        assertTrue(main.screen() is AccountFragment)

        // Back on Account returns to Routes; Back on Routes, the root, finishes the activity.
        main.back()
        assertTrue(main.screen() is RoutesFragment)
        assertFalse(main.isFinishing)
        main.back()
        assertTrue(main.isFinishing)
    }
}
