package com.draroza.driver.data.model.driverDetails

import com.google.gson.annotations.SerializedName

/**
 * Built positionally as (type, message).
 */
data class EnquirySaveReq(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("message")
    val message: String? = null
)
