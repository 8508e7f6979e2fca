/*
 * Tracks the device's position as a foreground service. ACTION_START shows an ongoing notification
 * and requests fused location fixes about every 10 seconds, and each fix is posted as JSON with
 * the stored bus id. ACTION_STOP or destruction removes that request. locationCallback is the only
 * shared state and tells whether updates are currently requested.
 */
package com.draroza.driver.backgroundlocation

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.draroza.driver.R
import com.draroza.driver.data.ApiClient
import com.draroza.driver.data.ApiService
import com.draroza.driver.data.model.updatelocation.UpdateLocationReqModel
import com.draroza.driver.database.SharedPreferences
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Foreground service that sends every location fix, with the stored bus id, to the
 * update-coordinates endpoint. "ACTION_START" starts it and "ACTION_STOP" ends it.
 */
class LocationService : Service() {
    /**
     * Set in onCreate, which runs before any onStartCommand reaches start or stop.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var apiService: ApiService
    /**
     * Non-null only while updates are requested; start checks it to avoid a second request, and
     * removeUpdates clears it.
     */
    private var locationCallback: LocationCallback? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        apiService = ApiClient.getRetrofit().create(ApiService::class.java)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as the system passes when it restarts a sticky service with no pending
        // start, matches neither action and changes nothing.
        when (intent?.action) {
            ACTION_START -> start()
            ACTION_STOP -> stop()
        }
        return START_STICKY
    }

    private fun start() {
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.working_in_background))
            .setSmallIcon(R.drawable.app_icon)
            .setOngoing(true)
            .build()
        // On Android 8 and later the channel must exist before the notification is shown, so it is
        // created ahead of startForeground.
        createChannel()
        // From Android 10 the foreground call also names the location type; older versions take no
        // type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // A second start while running keeps the updates already requested.
        if (locationCallback != null) return

        // With interval 10000 ms and fastest 10000 / 2 = 5000 ms, fixes come about every 10
        // seconds but may come every 5 when other apps ask for location.
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = (10000 / 2).toLong()
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // Only the newest fix of a batch is sent; a result with no fix sends nothing.
                result.lastLocation?.let { sendLocation(it) }
            }
        }
        try {
            // Callbacks run on the main looper, so sendLocation runs on the main thread and only
            // enqueues the network call.
            fusedLocationClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
            // Stored only after the request succeeds, so a missing permission leaves it null and
            // the next start tries again.
            locationCallback = callback
        } catch (e: SecurityException) {
            Log.d("LocationService", "Location permission missing: ${e.message}")
        }
    }

    /**
     * Updates are removed before leaving the foreground and stopping, so no callback fires after
     * the service ends.
     */
    private fun stop() {
        removeUpdates()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        // Also covers the system destroying the service without ACTION_STOP; a second call finds
        // the callback null and does nothing.
        removeUpdates()
        super.onDestroy()
    }

    private fun removeUpdates() {
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        locationCallback = null
    }

    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW
            )
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * A fix is dropped while no bus id is stored. "location" carries the same fix as "lat,lng"
     * text.
     */
    private fun sendLocation(location: Location) {
        val busId = SharedPreferences.busId
        if (busId.isNullOrEmpty()) {
            Log.d("LocationService", "No bus id stored; fix not sent")
            return
        }
        // Coordinates become their Double text; for example, 12.5 and 77.25 give "12.5" and
        // "77.25", and the combined field reads "12.5,77.25".
        val latitude = location.latitude.toString()
        val longitude = location.longitude.toString()
        val json = Gson().toJson(
            UpdateLocationReqModel(latitude, "$latitude,$longitude", longitude, busId)
        )
        val body = json.toRequestBody("application/json".toMediaType())
        // Each fix makes its own asynchronous call with no retry, so a fix whose call fails is not
        // sent again.
        apiService.postLocation(body).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                Log.d("LocationService", "update-coordinates: ${response.code()}")
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.d("LocationService", "update-coordinates failed: ${t.message}")
            }
        })
    }

    companion object {
        const val ACTION_START = "ACTION_START"
        const val ACTION_STOP = "ACTION_STOP"
        private const val CHANNEL_ID = "location_channel"
        private const val NOTIFICATION_ID = 1
    }
}
