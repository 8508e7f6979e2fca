/*
 * Pairs a base_url string with a nested Details object, both nullable and read by Gson.
 */
package com.draroza.driver.data.model.driverDetails

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("base_url")
    val baseUrl: String? = null,
    @SerializedName("details")
    val details: Details? = null
)
