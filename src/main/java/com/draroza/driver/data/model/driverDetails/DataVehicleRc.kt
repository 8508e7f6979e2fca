package com.draroza.driver.data.model.driverDetails

import com.google.gson.annotations.SerializedName

/**
 * vehicleRc may be null or empty; check before indexing any entry.
 */
data class DataVehicleRc(
    @SerializedName("vehicle_rc")
    val vehicleRc: List<String>? = null,
    @SerializedName("base_url")
    val baseUrl: String? = null
)
