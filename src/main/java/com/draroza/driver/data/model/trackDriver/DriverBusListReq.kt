/*
 * Request body sending the time of day, an FCM token and an is_app flag, all as strings.
 */
package com.draroza.driver.data.model.trackDriver

import com.google.gson.annotations.SerializedName

data class DriverBusListReq(
    @SerializedName("time_of_day") val timeOfDay: String? = null,
    @SerializedName("fcm_token") val fcmToken: String? = null,
    @SerializedName("is_app") val isApp: String? = null
)
