package com.draroza.driver.baseUtils

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.draroza.driver.R

/**
 * Base for the app's activities: status bar colouring shared by every screen.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * The app's dark blue status bar with light icons, as on the splash screen.
     */
    fun setStatusBar() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.dark_blue)
    }

    /**
     * A white status bar with dark icons, for the white screens.
     */
    fun setWhite() {
        window.statusBarColor = Color.WHITE
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
