package com.draroza.driver.data.model.trackDriver

import com.google.gson.annotations.SerializedName

/**
 * data carries the bus (or null when none is assigned) and the unseen notification count.
 */
data class DriverBusListResponse(
    @SerializedName("response_code")
    val responseCode: Int? = null,
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
