/*
 * Bridges Firebase Cloud Messaging into the app. onMessageReceived reads the switch from
 * SharedPreferences and passes title and body to showNotification. onNewToken saves each new
 * registration token with SharedPreferences.setFcmToken.
 */
package com.draroza.driver.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.draroza.driver.R
import com.draroza.driver.database.SharedPreferences
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Receives push messages. A system notification is shown only while the notification switch is
 * on; the "MyFirebaseMessage" broadcast is always sent, so Main refreshes the unseen count.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        if (SharedPreferences.notificationStatus) {
            // Values from the notification payload win and the data keys title and body are the
            // fallback; a value missing from both stays null and the builder leaves that text
            // blank.
            val title = message.notification?.title ?: message.data["title"]
            val body = message.notification?.body ?: message.data["body"]
            showNotification(title, body)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MyFirebaseMessage"))
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        SharedPreferences.setFcmToken(token)
    }

    private fun showNotification(title: String?, body: String?) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; creating one whose id already exists does not add a
        // second, so this can run on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                getString(R.string.notifications),
                NotificationManager.IMPORTANCE_HIGH
            )
            manager.createNotificationChannel(channel)
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.drawable.app_icon)
            .setAutoCancel(true)
            .build()
        // The id is the current time in milliseconds cut to 32 bits, so messages posted in
        // different milliseconds stack instead of replacing each other.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }

    companion object {
        private const val CHANNEL_ID = "push_channel"
    }
}
