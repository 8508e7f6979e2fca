/*
 * Robolectric tests for the route list and the bus-tracking screen against `TestServer`. Helpers
 * look up views in the shown fragment's root or in the first route row, and `click` idles after
 * each press so replies are handled before checks run. `runs` reads the first bus's `times`
 * object, keyed "1" for the morning run and "2" for the evening run, as the tab switches below
 * show. Tests check the drawn rows, the map state and that object's status and start time.
 */
package com.draroza.driver.ui.fragment

import android.Manifest
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.draroza.driver.R
import com.draroza.driver.TestApp
import com.draroza.driver.TestApp.screen
import com.draroza.driver.TestServer
import com.draroza.driver.ui.MainActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RoutesAndTrackingTest {
    private lateinit var main: MainActivity
    /**
     * The getter reads the server data on each use, so removals made during a test show at once.
     */
    private val runs get() = TestServer.server.data().getAsJsonArray("buses")[0].asJsonObject.getAsJsonObject("times")

    private fun view(id: Int, at: View = main.screen()!!.requireView()): View = at.findViewById(id)
    private fun text(id: Int, at: View = main.screen()!!.requireView()) = (view(id, at) as TextView).text.toString()
    /**
     * This is the first row of the route list, which holds the bus row for the selected time of
     * day.
     */
    private fun row(): View = (view(R.id.routeRecycler) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
    // Every stop row, bound the way the list binds it (some lie below the screen's fold).
    private fun stops(): List<View> = (view(R.id.listRecycler) as RecyclerView).let { list ->
        (0 until list.adapter!!.itemCount).map { list.adapter!!.createViewHolder(list, 0).also { holder -> list.adapter!!.bindViewHolder(holder, it) }.itemView }
    }
    /**
     * `inRow` switches the lookup root from the screen to the first route row.
     */
    private fun click(id: Int, inRow: Boolean = false) = view(id, if (inRow) row() else main.screen()!!.requireView()).performClick().also { TestApp.idle() }
    private fun shown(id: Int, at: View = main.screen()!!.requireView()) = view(id, at).visibility == View.VISIBLE
    private fun status(day: String) = runs.getAsJsonObject(day)["status"].asInt
    private fun message() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message
    /**
     * Sets the time on the latest dialog, presses OK and idles until the reply is handled.
     */
    private fun pickTime(hour: Int, minute: Int) = (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
        updateTime(hour, minute)
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idle()
    }

    @Test
    fun routesShowTheBusRowPerTimeOfDayOrTheEmptyView() {
        main = TestApp.signIn()
        val times = listOf(R.id.tvVehicleNo, R.id.tvPickupTime, R.id.tvDropTime, R.id.startLocation, R.id.endLocation)
        assertEquals("KA 01 AB 1234|07:00 AM|08:15 AM|City Depot|Green Valley School", times.joinToString("|") { text(it, row()) })
        assertTrue(row().findViewById<ToggleButton>(R.id.notificationOnOff).isChecked)
        click(R.id.eveningLayout)
        assertEquals("KA 01 AB 1234|03:30 PM|04:45 PM", times.take(3).joinToString("|") { text(it, row()) })
        // The evening row starts with its switch off and the edit icon shown.
        assertTrue(!row().findViewById<ToggleButton>(R.id.notificationOnOff).isChecked && shown(R.id.editIcon, row()))
        // The selected tab's label is dark blue and the other is grey3.
        assertEquals(main.getColor(R.color.dark_blue), (view(R.id.eveningTxt) as TextView).currentTextColor)
        assertEquals(main.getColor(R.color.grey3), (view(R.id.morningTxt) as TextView).currentTextColor)

        // The second driver has no evening bus, so the empty view replaces the list.
        main = TestApp.signIn(TestApp.MEERA, "Meera@1234")
        click(R.id.eveningLayout)
        assertTrue(shown(R.id.emptyView) && !shown(R.id.routeRecycler))
    }

    @Test
    fun rowSwitchEditTimeAndTrackBus() {
        main = TestApp.signIn()
        // The morning switch starts checked; clicking it stops that run, and the server stores
        // status 0.
        click(R.id.notificationOnOff, inRow = true)
        assertEquals(0, status("1"))
        assertEquals("Bus stopped", ShadowToast.getTextOfLatestToast())
        click(R.id.eveningLayout)
        click(R.id.notificationOnOff, inRow = true)
        assertEquals(1, status("2"))
        click(R.id.editStartTime, inRow = true)
        // The time is stored as 21:05 in 24-hour form and shown as 09:05 PM.
        pickTime(21, 5)
        assertEquals("21:05", runs.getAsJsonObject("2")["start_time"].asString)
        assertEquals("Departure time updated|09:05 PM", ShadowToast.getTextOfLatestToast() + "|" + text(R.id.tvPickupTime, row()))
        click(R.id.trackBus, inRow = true)
        assertTrue(main.screen() is TrackRouteFragment)
        assertEquals("City Depot|Hill Road", text(R.id.startLocation) + "|" +
            text(R.id.stopName, stops()[0]))
    }

    @Test
    fun trackingShowsSeatsStopsMapAndTogglesTheBus() {
        // The permission and last GPS fix are set before sign-in, so the tracking map can centre
        // on the device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.95; longitude = 77.58; time = 1 })
        main = TestApp.signIn()
        click(R.id.trackBus, inRow = true)
        // Forty seats with six filled leaves 40 - 6 = 34 available.
        assertEquals("40|6|34", listOf(R.id.tvSeat, R.id.tvFilledSeat, R.id.tvAvailable).joinToString("|") { text(it) })
        // Each stop shows its time, name and passengers, plus whether the green line shows without
        // the black one. Only the first stop does.
        assertEquals(listOf("07:10 Lake View Gate 6 true", "07:25 Market Square 9 false", "07:40 Hill Road 4 false"),
            stops().map { listOf(R.id.busTime, R.id.stopName, R.id.tvPassengers).joinToString(" ") { id -> text(id, it) } +
                " " + (shown(R.id.greenLine, it) && !shown(R.id.blackLine, it)) })

        click(R.id.mapView)
        assertTrue(shown(R.id.mapLayout) && !shown(R.id.listRecycler))
        var map: GoogleMap? = null
        ((main.screen() as TrackRouteFragment).childFragmentManager.findFragmentById(R.id.mapLi) as SupportMapFragment)
            .getMapAsync { map = it }
        // Idling lets `getMapAsync` deliver the map to the callback.
        TestApp.idle(300)
        // The camera is centred on the device fix at zoom 12.
        assertEquals(LatLng(12.95, 77.58) to 12f, map!!.cameraTarget to map!!.cameraZoom)
        // The list tab fetches again and redraws the map, now from the device position.
        click(R.id.listView)
        assertTrue(shown(R.id.listRecycler) && !shown(R.id.mapLayout))
        // A start marker at the device fix comes first, followed by one marker per stop.
        assertEquals(listOf("Start 12.95,77.58", "Lake View Gate 12.9716,77.5946", "Market Square 12.9801,77.6012",
            "Hill Road 12.9889,77.6105"), map!!.markers.map { "${it.title} ${it.position.latitude},${it.position.longitude}" })
        // Each leg is the replacement's L-shaped line (3 points), decoded.
        fun LatLng.r() = "%.4f,%.4f".format(latitude, longitude)
        // Each polyline is summed up as its point count and first and last points at four
        // decimals. `containsAll` allows other lines to be present too.
        val legs = map!!.polylines.map { "${it.points.size}:${it.points.first().r()}>${it.points.last().r()}" }
        assertTrue(legs.toString(), legs.containsAll(listOf("3:12.9500,77.5800>12.9716,77.5946",
            "3:12.9716,77.5946>12.9801,77.6012", "3:12.9801,77.6012>12.9889,77.6105")))

        // Stop sets the morning run's status to 0 and shows Start in place of Stop.
        click(R.id.btnStop)
        assertTrue(status("1") == 0 && shown(R.id.btnStart) && !shown(R.id.btnStop))
        click(R.id.btnStart)
        assertTrue(status("1") == 1 && shown(R.id.btnStop))
        assertEquals("Bus started", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun expiredSessionClearsItAndOpensSignIn() {
        main = TestApp.signIn()
        // After the reset, the evening tab's request is expected to reopen sign-in.
        TestServer.server.reset()
        click(R.id.eveningLayout)
        TestApp.assertSignInReopened(main)
    }

    @Test
    fun refusalsShowTheServerMessageAndTheSwitchRefusalReloads() {
        main = TestApp.signIn()
        // The runs are taken off the bus on the server while its row or tracking screen is open.
        view(R.id.trackBus, row()).performClick()
        runs.remove("1")
        TestApp.idle()
        assertEquals("No bus for this driver at that time", message())
        click(R.id.btnStop)
        assertEquals("No bus for this driver at that time", message())
        // The refused stop keeps the Stop button shown.
        assertTrue(shown(R.id.btnStop))
        main.findViewById<View>(R.id.btnBack).performClick()
        TestApp.idle()
        click(R.id.eveningLayout)
        runs.remove("2")
        // With the evening run removed, editing its time is refused with the server's message.
        click(R.id.editStartTime, inRow = true)
        pickTime(7, 45)
        assertEquals("No evening bus for this driver", message())
        click(R.id.notificationOnOff, inRow = true)
        assertEquals("No bus for this driver at that time", message())
        // Pressing OK on the switch refusal reloads the list, which is now empty.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idle()
        assertTrue(shown(R.id.emptyView))
    }

    @Test
    fun offlineShowsTheToastAndSendsNothing() {
        main = TestApp.signIn()
        val offline = main.getString(R.string.oops_internet_connection_error)
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        for (id in listOf(R.id.notificationOnOff, R.id.trackBus, R.id.btnStop)) {
            // Toasts are cleared each round so every check sees the toast from that click.
            ShadowToast.reset()
            click(id, inRow = id != R.id.btnStop)
            assertEquals(offline, ShadowToast.getTextOfLatestToast())
        }
        // The run's status is unchanged, so nothing reached the server.
        assertTrue(status("1") == 1 && shown(R.id.btnStop))
    }
}
