/*
 * Gson-mapped bus entry with start and end labels and times, a status code, a bus id and nested
 * details.
 */
package com.draroza.driver.data.model.trackDriver

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null.
 */
data class Bus(
    @SerializedName("end_lebel") val endLebel: String?=null,
    @SerializedName("start_time") val startTime: String?=null,
    @SerializedName("end_time") val endTime: String?=null,
    @SerializedName("busStatus") val busStatus: Int?=null,
    @SerializedName("start_lebel") val startLebel: String?=null,
    @SerializedName("bus_id") val busId: Int?=null,
    @SerializedName("get_bus_details") val getBusDetails: GetBusDetails?=null
)
