package com.draroza.driver.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.draroza.driver.R
import com.draroza.driver.baseUtils.BaseActivity
import com.draroza.driver.database.SharedPreferences
import com.draroza.driver.databinding.ActivitySplashBinding
import com.draroza.driver.utils.AnimUtils

class SplashActivity : BaseActivity() {
    private val binding: ActivitySplashBinding by lazy { ActivitySplashBinding.inflate(layoutInflater) }


    private var slideDown: Animation? = null
    private var slideleftToRight: Animation? = null
    private var fadIn: Animation? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar()
        initData()
    }


    /**
     * Chains three steps, each started 1000 ms after the previous one ends: the card slides down,
     * the bus icon fades in, then the logo slides in from the left. Each view is made visible just
     * before its animation starts. The end of the last step picks the next screen. Each run first
     * drops the steps still pending from an earlier run, such as the one onCreate posted.
     */
    private fun initData() {
        handler.removeCallbacksAndMessages(null)
        slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        fadIn = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        slideleftToRight = AnimationUtils.loadAnimation(this, R.anim.left_to_right)

        slideDown!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                handler.postDelayed({
                    binding.busIcon.visibility = View.VISIBLE
                    binding.busIcon.startAnimation(fadIn)
                }, 1000L)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        fadIn!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                handler.postDelayed({
                    binding.tvLogo.visibility = View.VISIBLE
                    binding.tvLogo.startAnimation(slideleftToRight)
                }, 1000L)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        slideleftToRight!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // The stored login flag decides the next screen. Both routes clear the task, so
                // back does not return to the splash.
                if (SharedPreferences.loginStatus) {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java).apply {
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                    AnimUtils.fadeOutAnim(this@SplashActivity)
                    finish()
                } else {
                    startActivity(
                        Intent(
                            this@SplashActivity,
                            LoginActivity::class.java
                        ).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                    AnimUtils.fadeOutAnim(this@SplashActivity)
                    finish()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        // Starts the chain, showing the card 1000 ms after setup.
        handler.postDelayed({
            binding.cardLayout.visibility = View.VISIBLE
            binding.cardLayout.startAnimation(slideDown)
        }, 1000L)
    }

    override fun onResume() {
        super.onResume()
        // Stops the running step and hides the three views before the chain is set up again, so
        // returning to this screen replays the sequence from the start, once.
        listOf(binding.cardLayout, binding.busIcon, binding.tvLogo).forEach { it.clearAnimation() }
        binding.cardLayout.visibility = View.GONE
        binding.busIcon.visibility = View.GONE
        binding.tvLogo.visibility = View.GONE
        initData()
    }
}
