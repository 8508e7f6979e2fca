package com.draroza.driver.utils

import android.content.Context
import android.net.ConnectivityManager
import android.util.Patterns
import android.widget.Toast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Helpers shared by the screens: network check, e-mail check, toasts and time/date display.
 */
object ProjectUtil {

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun isValidEmailId(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun makeShortToast(context: Context?, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * "HH:mm" (seconds may follow) to "hh:mm AM"; for example "21:30" gives "09:30 PM". Text
     * that is not a time is returned as it is.
     */
    fun convertTo12HourFormat(time: String): String {
        return try {
            val date = SimpleDateFormat("HH:mm", Locale.US).parse(time)
            SimpleDateFormat("hh:mm a", Locale.US).format(date!!)
        } catch (e: ParseException) {
            time
        }
    }

    /**
     * "yyyy-MM-dd" to "dd MMM yyyy"; for example "2026-12-16" gives "16 Dec 2026". Text that is
     * not a date is returned as it is.
     */
    fun convertDate2(date: String): String {
        return try {
            val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
            SimpleDateFormat("dd MMM yyyy", Locale.US).format(parsed!!)
        } catch (e: ParseException) {
            date
        }
    }
}
