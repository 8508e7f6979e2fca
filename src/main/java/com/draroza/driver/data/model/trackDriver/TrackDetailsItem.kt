package com.draroza.driver.data.model.trackDriver

import com.google.gson.annotations.SerializedName

/**
 * One stop on the route. status is text, and only "true" marks a stop already passed (a JSON
 * boolean is read as that text too). Coordinates are text and are converted with toDouble().
 */
data class TrackDetailsItem(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("location_lebel")
    val locationLebel: String? = null,
    @SerializedName("no_of_passenger")
    val noOfPassenger: Int? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null
)
