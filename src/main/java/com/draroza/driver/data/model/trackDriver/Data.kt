/*
 * Gson model bundling a bus, a route and an estimate time.
 */
package com.draroza.driver.data.model.trackDriver

import com.google.gson.annotations.SerializedName

/**
 * Only unseenNotificationNo is non-null with no default, so Kotlin callers must pass it.
 */
data class Data(
    @SerializedName("bus") val bus: Bus?=null,
    @SerializedName("route") val route: String?=null,
    @SerializedName("estimate_time") val estimateTime: Int?=null,
    @SerializedName("unseen_notification_no")
    val unseenNotificationNo: String
)
