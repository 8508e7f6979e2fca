/*
 * Gson reply envelope with a response code, message, status flag and a DataGenerateOtp payload;
 * absent keys stay null.
 */
package com.draroza.driver.data.model.driverDetails

import com.google.gson.annotations.SerializedName

data class NoChangeGenerateotpResponse(
    @SerializedName("response_code")
    val responseCode: Int? = null,
    @SerializedName("data")
    val data: DataGenerateOtp? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
