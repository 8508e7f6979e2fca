/*
 * Gson envelope for a bus tracking reply, with a response code, a status flag and a message around
 * the tracking data.
 */
package com.draroza.driver.data.model.trackDriver

import com.google.gson.annotations.SerializedName

data class BusTrackingDetailsResponse(
    @SerializedName("response_code")
    val responseCode: Int? = null,
    @SerializedName("data")
    val data: DataBusTracking? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
