/*
 * Reply to a location update; Gson fills status, message and response_code, with an empty Data
 * object as its payload.
 */
package com.draroza.driver.data.model.updatelocation

import com.google.gson.annotations.SerializedName

data class UpdateLocationResModel(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("response_code")
    val responseCode: Int,
    @SerializedName("status")
    val status: Boolean
)
