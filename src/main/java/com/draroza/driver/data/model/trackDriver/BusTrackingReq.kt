/*
 * Same two keys as BusTrackingDetailsReq, but both values serialize as strings.
 */
package com.draroza.driver.data.model.trackDriver

import com.google.gson.annotations.SerializedName

data class BusTrackingReq(
    @SerializedName("time_of_day") val timeOfDay: String? = null,
    @SerializedName("bus_id") val busId: String? = null
)
