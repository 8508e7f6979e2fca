/*
 * Gson request body naming a bus and a time of day, both as integers.
 */
package com.draroza.driver.data.model.trackDriver

import com.google.gson.annotations.SerializedName

data class BusTrackingDetailsReq(
    @SerializedName("time_of_day")
    val timeOfDay: Int? = null,
    @SerializedName("bus_id")
    val busId: Int? = null
)
