/*
 * Robolectric tests for the launcher splash screen. Each test builds the activity, advances the
 * main looper in 500 ms steps until the intro has run, and checks that the intro's three views are
 * still visible. It then reads the intent the activity started to see which screen it hands off
 * to. The stored login flag, set before the activity is built, decides whether that is the sign-in
 * screen or the main screen.
 */
package com.draroza.driver.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.draroza.driver.R
import com.draroza.driver.database.SharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /** Starts the manifest's launcher activity and lets its intro play to the end. */
    @Suppress("UNCHECKED_CAST")
    private fun runIntro(): Pair<Activity, Intent?> {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the package manager, so the test follows whatever activity
        // the manifest marks as launcher. The `!!` makes the test fail at once if none is
        // declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        // Twenty steps of 500 ms advance the looper clock by 10 seconds. Delayed posts fire at
        // each point along the way rather than all at the end.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        // `nextStartedActivity` pops the first recorded intent, or returns null if the intro
        // started nothing.
        return activity to shadowOf(activity).nextStartedActivity
    }

    private fun assertIntroShown(activity: Activity) {
        for (id in intArrayOf(R.id.cardLayout, R.id.busIcon, R.id.tvLogo)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
        }
    }

    @Test
    fun introOpensSignInWithoutStoredLogin() {
        val (activity, next) = runIntro()
        assertIntroShown(activity)
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        // The flags are compared for equality, so any extra flag fails the test as well as a
        // missing one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
    }

    @Test
    fun introLeftAndResumedMidwayOpensTheNextScreenOnce() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Five steps, 2.5 seconds, leave the intro midway before it is paused and resumed.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        controller.pause().resume()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        assertIntroShown(controller.get())
        // `generateSequence` stops at the first null, so the count is the number of activities
        // started; exactly one shows that resuming did not schedule a second hand-off.
        assertEquals(1, generateSequence { shadowOf(controller.get()).nextStartedActivity }.count())
    }

    @Test
    fun introOpensMainWithStoredLogin() {
        // The flag is stored before `runIntro` builds the activity, so it is already in place when
        // the intro starts.
        SharedPreferences.loginStatus = true
        val (activity, next) = runIntro()
        assertIntroShown(activity)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
    }
}
