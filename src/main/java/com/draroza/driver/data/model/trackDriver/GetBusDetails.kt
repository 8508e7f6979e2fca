package com.draroza.driver.data.model.trackDriver

import com.google.gson.annotations.SerializedName

/**
 * The bus record nested in Bus; only the registration number is read.
 */
data class GetBusDetails(
    @SerializedName("vehicle_no") val vehicleNo: String?=null
)
