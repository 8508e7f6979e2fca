/*
 * Robolectric tests for the header actions, the notification bell and SOS, and for the account's
 * history, settings and enquiry screens. They run against `TestServer` and the `SharedPreferences`
 * flags. Extension helpers on `MainActivity` open an account entry, read the text of every row in
 * a list, and leave a screen while the server holds its replies. Checks cover both what is drawn
 * and what the server stored, such as the notification seen flags and the enquiries array.
 */
package com.draroza.driver.ui.fragment

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draroza.driver.R
import com.draroza.driver.TestApp
import com.draroza.driver.TestApp.click
import com.draroza.driver.TestApp.screen
import com.draroza.driver.TestApp.text
import com.draroza.driver.TestServer
import com.draroza.driver.database.SharedPreferences
import com.draroza.driver.ui.MainActivity
import com.draroza.driver.ui.fragment.adapter.DepartureHistoryAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HeaderAndAccountScreensTest {
    /**
     * Opens the account screen first and then the given entry, in that order.
     */
    private fun MainActivity.account(entry: Int) = click(R.id.btnProfile).also { click(entry) }
    /**
     * Reads the given text views of each adapter position into one list per row. The `!!` fails
     * the test if a row has no bound holder, for example when it lies off screen.
     */
    private fun MainActivity.rows(list: Int, vararg ids: Int) = findViewById<RecyclerView>(list).let { r ->
        (0 until r.adapter!!.itemCount).map { i -> ids.map { r.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(it).text.toString() } }
    }
    private fun enquiries() = TestServer.server.data().getAsJsonArray("enquiries")

    /** Runs [start] while the server holds its replies, leaves the screen with [leave], then lets the replies come; returns the left screen's view. */
    private fun MainActivity.leaveBeforeReply(start: Int, leave: Int = R.id.btnBack): View {
        lateinit var left: View
        // Both clicks happen inside the lock, so the screen is left before its request is
        // answered.
        synchronized(TestServer.server) {
            click(start, 300)
            // The view is captured before leaving, so assertions can inspect it after the late
            // replies arrive.
            left = screen()!!.requireView()
            click(leave, 300)
        }
        // Idling after the lock is released lets the held replies be delivered to the screens
        // already left.
        TestApp.idle()
        return left
    }

    @Test
    fun bellListsNotificationsAndClearsTheUnseenCount() {
        val main = TestApp.signIn()
        // The first driver starts with two unseen notifications.
        assertEquals("2", main.text(R.id.tvNotificationCount))
        main.click(R.id.btnNotification)
        assertEquals(listOf(listOf("Route 7 starts ten minutes early tomorrow", "2026-12-15 18:20"),
            listOf("Vehicle service due on Friday", "2026-12-14 09:05"), listOf("Welcome to the new term", "2026-12-01 08:00")),
            main.rows(R.id.notificationRecycler, R.id.tvNotificationText, R.id.tvNotificationTime))
        // Opening the list sets the badge to 0, and the server marks every notification as seen.
        assertEquals("0", main.text(R.id.tvNotificationCount))
        assertTrue(TestServer.server.data().getAsJsonArray("notifications").all { it.asJsonObject["seen"].asBoolean })
    }

    @Test
    fun departureHistoryShowsDatesAnd12HourTimes() {
        val main = TestApp.signIn()
        main.account(R.id.btnHistory)
        // Times are shown in 12-hour form, and "-" stands in for a missing evening end.
        assertEquals(listOf(listOf("14 Dec 2026", "07:02 AM", "08:11 AM", "03:31 PM", "04:50 PM"),
            listOf("15 Dec 2026", "06:58 AM", "08:20 AM", "03:35 PM", "-")),
            main.rows(R.id.historyRecycler, R.id.tvDate, R.id.tvMorningTime, R.id.tvMorningEndTime, R.id.tvEveningTime, R.id.tvEveningEndTime))
        // A row holder bound again, as scrolling does, to the day without an evening end shows "-", not the old time.
        val list = main.findViewById<RecyclerView>(R.id.historyRecycler)
        // The holder is cast to the adapter's own type so `bindViewHolder` can be called on it
        // directly.
        val holder = list.findViewHolderForAdapterPosition(0) as DepartureHistoryAdapter.ViewHolder
        (list.adapter as DepartureHistoryAdapter).bindViewHolder(holder, 1)
        assertEquals("-", holder.itemView.findViewById<TextView>(R.id.tvEveningEndTime).text.toString())
    }

    @Test
    fun replyArrivingAfterTheScreenIsLeftChangesNothing() {
        val main = TestApp.signIn()
        val routes = main.findViewById<RecyclerView>(R.id.routeRecycler)
        val morning = routes.adapter
        // The evening tab's reply arrives after the bell screen is open, so the route list must
        // keep its morning adapter.
        main.leaveBeforeReply(R.id.eveningLayout, R.id.btnNotification)
        assertSame(morning, routes.adapter)
        main.click(R.id.btnBack)
        main.click(R.id.btnProfile)
        // A late contact reply leaves the phone number empty.
        assertEquals("", main.leaveBeforeReply(R.id.contactDetails).findViewById<TextView>(R.id.tvPhoneNo).text.toString())
        // A late history reply leaves the adapter unset.
        assertNull(main.leaveBeforeReply(R.id.btnHistory).findViewById<RecyclerView>(R.id.historyRecycler).adapter)
        // A late enquiry-types reply leaves the spinner with no items.
        assertEquals(0, main.leaveBeforeReply(R.id.btnEnquiry).findViewById<Spinner>(R.id.typeSpinner).count)
        main.click(R.id.btnEnquiry)
        main.findViewById<Spinner>(R.id.typeSpinner).setSelection(1)
        main.findViewById<EditText>(R.id.etEnquiry).setText("Brakes are noisy")
        // The submit reply arrives after Back, so it must not navigate again. The account screen
        // stays, and the server still stored the enquiry.
        main.leaveBeforeReply(R.id.btnSubmit)
        assertTrue(main.screen() is AccountFragment)
        assertEquals(1, enquiries().size())
    }

    @Test
    fun settingsSwitchesShowAndStoreTheirValues() {
        val main = TestApp.signIn()
        main.account(R.id.btnSettings)
        // SOS starts off and notifications start on.
        assertFalse(main.findViewById<CompoundButton>(R.id.sosOnOff).isChecked)
        assertTrue(main.findViewById<CompoundButton>(R.id.notificationOnOff).isChecked)
        // Each switch stores its new value and confirms it in a toast.
        main.click(R.id.sosOnOff)
        assertTrue(SharedPreferences.sosStatus)
        assertEquals("SOS is turned on", ShadowToast.getTextOfLatestToast())
        main.click(R.id.notificationOnOff)
        assertFalse(SharedPreferences.notificationStatus)
        assertEquals("Notification is turned off", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sosButtonShowsTheNumberOrAsksToTurnSosOn() {
        val main = TestApp.signIn()
        main.click(R.id.btnSos)
        // With SOS off, the button only shows an alert asking to turn it on in settings.
        assertEquals(main.getString(R.string.please_turn_on_sos_from_settings), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        SharedPreferences.sosStatus = true
        main.click(R.id.btnSos)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("9123456780", dialog.findViewById<TextView>(R.id.tvSosNo).text.toString())
        // The call card starts an `ACTION_DIAL` intent with a `tel:` URI holding the SOS number.
        dialog.findViewById<View>(R.id.cdCall).performClick()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9123456780", dial.dataString)
        // Disconnect dismisses the SOS dialog.
        dialog.findViewById<View>(R.id.btnDisconnect).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun enquiryChecksInputThenIsStoredAndGoesBack() {
        val main = TestApp.signIn()
        main.account(R.id.btnEnquiry)
        val spinner = main.findViewById<Spinner>(R.id.typeSpinner)
        // Position 0 is the prompt, so it counts as no type chosen.
        assertEquals(listOf("Select Enquiry Type", "Vehicle breakdown", "Route change", "Leave request"),
            (0 until spinner.count).map { spinner.getItemAtPosition(it) })
        main.click(R.id.btnSubmit)
        assertEquals("Please Select Enquiry", ShadowToast.getTextOfLatestToast())
        spinner.setSelection(2)
        // Text of spaces only is rejected, so the input is checked after trimming.
        main.findViewById<EditText>(R.id.etEnquiry).setText("   ")
        main.click(R.id.btnSubmit)
        assertEquals("Please type your Enquiry", ShadowToast.getTextOfLatestToast())
        main.findViewById<EditText>(R.id.etEnquiry).setText(" Road closed near the market ")
        main.click(R.id.btnSubmit)
        assertEquals("Your enquiry has been submitted", ShadowToast.getTextOfLatestToast())
        assertTrue(main.screen() is AccountFragment)
        val saved = enquiries().single().asJsonObject
        assertEquals("Route change", saved["type"].asString)
        // The message is stored trimmed.
        assertEquals("Road closed near the market", saved["message"].asString)
    }

    @Test
    fun driverWithoutRecordsSeesEmptyViews() {
        val main = TestApp.signIn(TestApp.MEERA, "Meera@1234")
        main.click(R.id.btnNotification)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.emptyView).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.notificationRecycler).visibility)
        main.click(R.id.btnBack)
        main.account(R.id.btnHistory)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.emptyView).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.historyRecycler).visibility)
    }

    @Test
    fun serverRefusalShowsItsMessageAndA401EndsTheSession() {
        val main = TestApp.signIn()
        main.account(R.id.btnEnquiry)
        main.findViewById<Spinner>(R.id.typeSpinner).setSelection(3)
        main.findViewById<EditText>(R.id.etEnquiry).setText("Half day on Monday")
        // Removing the server's third enquiry type before submitting makes the server refuse the
        // choice at spinner position 3. The alert then shows the server's own message.
        TestServer.server.data().getAsJsonArray("enquiry_types").remove(2)
        main.click(R.id.btnSubmit)
        assertEquals("Unknown enquiry type", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // After the reset, the bell's request is expected to end the session and reopen sign-in.
        TestServer.server.reset()
        main.click(R.id.btnNotification)
        TestApp.assertSignInReopened(main)
    }

    @Test
    fun offlineShowsTheToastAndSendsNothing() {
        val main = TestApp.signIn()
        main.account(R.id.btnEnquiry)
        main.findViewById<Spinner>(R.id.typeSpinner).setSelection(1)
        main.findViewById<EditText>(R.id.etEnquiry).setText("Brakes are noisy")
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Recorded dialogs are cleared so that `assertNull` below sees only dialogs opened by
        // these clicks.
        ShadowDialog.reset()
        // With SOS on, the SOS button reaches its network check instead of the turn-on alert.
        SharedPreferences.sosStatus = true
        for (id in listOf(R.id.btnSubmit, R.id.btnSos, R.id.btnNotification)) {
            main.click(id)
            assertEquals(main.getString(R.string.oops_internet_connection_error), ShadowToast.getTextOfLatestToast())
        }
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(0, enquiries().size())
        // Both notifications are still unseen on the server.
        assertEquals(2, TestServer.server.data().getAsJsonArray("notifications").count { !it.asJsonObject["seen"].asBoolean })
    }
}
