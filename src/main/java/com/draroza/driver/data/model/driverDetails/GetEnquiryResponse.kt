package com.draroza.driver.data.model.driverDetails

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; a missing data key leaves the spinner with its placeholder only.
 */
data class GetEnquiryResponse(
    @SerializedName("response_code")
    val responseCode: Int? = null,
    @SerializedName("data")
    val data: DataEnq? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
