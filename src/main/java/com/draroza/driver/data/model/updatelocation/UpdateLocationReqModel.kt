/*
 * Request body for MainRepository.updateLocation; Gson writes each property under its annotated
 * key, and the coordinates travel as strings, not numbers.
 */
package com.draroza.driver.data.model.updatelocation

import com.google.gson.annotations.SerializedName

data class UpdateLocationReqModel(
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("bus_id")
    val busId: String,
)
