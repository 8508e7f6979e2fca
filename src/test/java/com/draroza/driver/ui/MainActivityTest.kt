package com.draroza.driver.ui

import android.Manifest
import android.app.AlertDialog
import android.view.View
import com.draroza.driver.R
import com.draroza.driver.TestApp
import com.draroza.driver.TestApp.click
import com.draroza.driver.TestApp.screen
import com.draroza.driver.TestApp.text
import com.draroza.driver.TestServer
import com.draroza.driver.database.SharedPreferences
import com.draroza.driver.ui.fragment.AccountFragment
import com.draroza.driver.ui.fragment.NotificationFragment
import com.draroza.driver.ui.fragment.RoutesFragment
import com.draroza.driver.ui.fragment.SettingsFragment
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
        assertEquals("http://127.0.0.1:${TestServer.server.port()}/images/driver1.png",
            TestApp.glideModel(main.findViewById(R.id.btnProfile)))
        assertEquals("2", main.text(R.id.tvNotificationCount))
        assertEquals("7", SharedPreferences.busId)
        assertTrue(SharedPreferences.fcmToken!!.isNotEmpty())

        val other = TestApp.signIn(TestApp.MEERA, "Meera@1234")
        assertEquals("Hi Meera Nair", other.text(R.id.tvTitle))
        assertEquals("0", other.text(R.id.tvNotificationCount))
        assertEquals("9", SharedPreferences.busId)
    }

    @Test
    fun tokenTheServerNoLongerAcceptsEndsTheSession() {
        TestApp.signIn()
        TestServer.server.reset()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.idle()
        TestApp.assertSignInReopened(main)
    }

    @Test
    fun disclosureOkRunsThePermissionChain() {
        val main = TestApp.signIn()
        okOnDisclosure()
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions
            .contentEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)))
        // With the permissions granted, OK starts LocationService: BackgroundTest runs that path.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService())
    }

    @Test
    fun backFollowsTheScreenHierarchy() {
        val main = TestApp.signIn()
        main.click(R.id.btnNotification, 500)
        assertTrue(main.screen() is NotificationFragment)
        main.back()
        assertTrue(main.screen() is RoutesFragment)
        assertEquals("Hi Ravi Kumar", main.text(R.id.tvTitle))

        main.click(R.id.btnProfile, 500)
        main.click(R.id.btnSettings, 500)
        assertTrue(main.screen() is SettingsFragment)
        main.back()
        assertTrue(main.screen() is AccountFragment)

        main.click(R.id.contactDetails, 500)
        main.click(R.id.changeMobile, 500)
        val overlay = main.findViewById<View>(R.id.changePhoneDialog)
        assertEquals(View.VISIBLE, overlay.visibility)
        main.back()
        assertEquals(View.GONE, overlay.visibility)
        assertTrue(main.screen() is AccountFragment)

        main.back()
        assertTrue(main.screen() is RoutesFragment)
        assertFalse(main.isFinishing)
        main.back()
        assertTrue(main.isFinishing)
    }
}
