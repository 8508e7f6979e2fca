package com.draroza.driver.data.model.driverDetails

import com.google.gson.annotations.SerializedName

/**
 * Only status and message are read; whatever "data" holds is kept untyped.
 */
data class EnquirySaveResponse(
    @SerializedName("response_code")
    val responseCode: Int? = null,
    @SerializedName("data")
    val data: Any? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
