package com.draroza.driver.data.model.driverDetails

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; check status and data before reading the images.
 */
data class GetDriverLicenseResponse(
    @SerializedName("response_code")
    val responseCode: Int? = null,
    @SerializedName("data")
    val data: DataDriverLicense? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
