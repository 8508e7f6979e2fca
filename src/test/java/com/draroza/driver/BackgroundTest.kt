/*
 * Robolectric tests for the work the app does away from its screens: the foreground
 * LocationService that posts GPS fixes to the fleet server, and push messages that raise a
 * notification and refresh MainActivity's unseen count. Each test signs in through TestApp, which
 * resets the replacement server to its seed. It then drives the service, the location manager or
 * the messaging entry point, and checks either the server's stored data or the count on screen.
 * Replies come over real HTTP, so every step that waits on the server is followed by TestApp.idle.
 */
package com.draroza.driver

import android.Manifest
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.widget.TextView
import com.draroza.driver.backgroundlocation.LocationService
import com.draroza.driver.database.SharedPreferences
import com.draroza.driver.ui.MainActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * Re-read from the server's data on each access. The seed holds one point for the first bus,
     * so two sent fixes make three entries.
     */
    private val locations get() = TestServer.server.data().getAsJsonArray("buses")[0].asJsonObject.getAsJsonArray("locations")

    private fun fix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        time = System.currentTimeMillis()
    }

    /**
     * Only the title and body are set; the tests read the body back as the notification text.
     */
    private fun push() = FirebaseMessaging.deliver(app, RemoteMessage.Builder().setNotification("Route 7", "Bus change").build())

    /**
     * Adds an unseen record for driver_id 1 straight into the server's data, so the next count
     * refresh returns one more than before.
     */
    private fun addUnseen() = TestServer.server.data().getAsJsonArray("notifications").add(JsonObject().apply {
        addProperty("driver_id", 1)
        addProperty("notification_body", "New stop added")
        addProperty("time", "2026-12-16 07:00")
        addProperty("seen", false)
    })

    @Test
    fun locationServiceSendsEachFixWithBusIdUntilMainStopsIt() {
        TestApp.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        TestApp.idle()
        // The positive button on the disclosure dialog starts the permission chain; with all three
        // permissions granted, it ends by starting LocationService.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestApp.idle(300)
        val start = shadowOf(app).nextStartedService
        assertEquals("ACTION_START", start.action)
        // Robolectric records started services without running them, so the test builds the
        // service itself from the recorded intent.
        val controller = Robolectric.buildService(LocationService::class.java, start).create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        assertEquals(app.getString(R.string.working_in_background),
            service.lastForegroundNotification.extras.getString("android.text"))
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.simulateLocation(fix(12.9801, 77.6001))
        TestApp.idle()
        manager.simulateLocation(fix(12.9855, 77.6102))
        TestApp.idle()
        // The first pair is the seed's; the two simulated fixes follow in the order they were
        // sent.
        assertEquals("[[12.9717,77.5947],[12.9801,77.6001],[12.9855,77.6102]]", locations.toString())

        // Destroying MainActivity is what sends ACTION_STOP. The service must then stop itself and
        // leave the foreground.
        main.destroy()
        val stop = shadowOf(app).nextStartedService
        assertEquals("ACTION_STOP", stop.action)
        controller.withIntent(stop).startCommand(0, 2)
        assertTrue(service.isStoppedBySelf && service.isForegroundStopped)
        // A fix that arrives after the stop must not reach the server, so the list stays at 3.
        manager.simulateLocation(fix(12.99, 77.62))
        TestApp.idle()
        assertEquals(3, locations.size())
    }

    @Test
    fun fixWithoutStoredBusIdIsNotSent() {
        TestApp.signIn()
        // With no bus id stored, the fix is dropped before any request, leaving only the seed
        // point.
        SharedPreferences.setBusId(null)
        val start = Intent(app, LocationService::class.java).setAction("ACTION_START")
        Robolectric.buildService(LocationService::class.java, start).create().startCommand(0, 1)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix(12.9801, 77.6001))
        TestApp.idle()
        assertEquals(1, locations.size())
    }

    @Test
    fun pushNotifiesBroadcastsAndMainShowsServersNewCount() {
        val main = TestApp.signIn()
        val count = main.findViewById<TextView>(R.id.tvNotificationCount)
        // The seed gives Ravi two unseen notifications.
        assertEquals("2", count.text.toString())
        addUnseen()
        push()
        TestApp.idle()
        assertEquals("Bus change", notifications.allNotifications.single().extras.getString("android.text"))
        // The record added before the push raises the server's count, and the header shows 3.
        assertEquals("3", count.text.toString())
    }

    @Test
    fun switchOffOrOfflineOnlyRefreshesOrToasts() {
        val main = TestApp.signIn()
        val count = main.findViewById<TextView>(R.id.tvNotificationCount)
        // With the notification setting off, no system notification is posted, but the count still
        // refreshes.
        SharedPreferences.notificationStatus = false
        addUnseen()
        push()
        TestApp.idle()
        assertEquals(0, notifications.size())
        assertEquals("3", count.text.toString())

        // A null active network makes ProjectUtil.isNetworkAvailable false. The refresh is not
        // sent, so the count stays at 3 although the server now holds 4 unseen, and a toast
        // reports the connection error.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        addUnseen()
        push()
        TestApp.idle()
        assertEquals("3", count.text.toString())
        assertEquals(app.getString(R.string.oops_internet_connection_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun countRefreshWith401ClearsSessionAndOpensSignIn() {
        val main = TestApp.signIn()
        // Resetting to the seed drops the token issued at sign-in, so the count refresh triggered
        // by the push gets HTTP 401.
        TestServer.server.reset()
        push()
        TestApp.idle()
        TestApp.assertSignInReopened(main)
    }
}
