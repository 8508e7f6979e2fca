/*
 * Models one departure-history entry: its date, morning and evening times, and the BusDetails
 * object nested under bus_details beside bus_id.
 */
package com.draroza.driver.data.departureHistory

import com.google.gson.annotations.SerializedName

/**
 * eveningEndTime is read from the key evening_stop_time; the annotation, not the property name,
 * ties it to the server.
 */
data class Data(
    @SerializedName("bus_details")
    val busDetails: BusDetails,
    @SerializedName("bus_id")
    val busId: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("departure_date")
    val departureDate: String,
    @SerializedName("edited_by")
    val editedBy: Int,
    @SerializedName("evening_start_time")
    val eveningStartTime: String,
    @SerializedName("evening_stop_time")
    val eveningEndTime: String? = null,
    @SerializedName("id")
    val id: Int,
    @SerializedName("morning_end_time")
    val morningEndTime: String,
    @SerializedName("morning_start_time")
    val morningStartTime: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
