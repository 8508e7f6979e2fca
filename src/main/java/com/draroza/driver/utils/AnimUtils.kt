package com.draroza.driver.utils

import androidx.appcompat.app.AppCompatActivity
import com.draroza.driver.R

/**
 * Animation Utils
 * For creating animation in the activities
 */
object AnimUtils {
    /**
     * @param activity AppCompatActivity object
     *
     * Method to fade out the activity
     */
    fun fadeOutAnim(activity: AppCompatActivity) {
        // Arguments are (enter, exit). This only takes effect right after startActivity or finish.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * @param activity AppCompatActivity object
     *
     * Method to fade in the activity
     */
    fun fadeInAnim(activity: AppCompatActivity) {
        // Same animations as fadeOutAnim with enter and exit swapped.
        activity.overridePendingTransition(R.anim.fade_out, R.anim.fade_in)
    }
}
