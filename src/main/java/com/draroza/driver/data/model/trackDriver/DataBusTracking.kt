/*
 * Payload inside BusTrackingDetailsResponse, holding track detail items, a base URL and vehicle
 * details, all nullable.
 */
package com.draroza.driver.data.model.trackDriver

import com.google.gson.annotations.SerializedName

data class DataBusTracking(
    @SerializedName("track_details")
    val trackDetails: List<TrackDetailsItem>? = null,
    @SerializedName("base_url")
    val baseUrl: String? = null,
    @SerializedName("vehicle_details")
    val vehicleDetails: VehicleDetails? = null
)
