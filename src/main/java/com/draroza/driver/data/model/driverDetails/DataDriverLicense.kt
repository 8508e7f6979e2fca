/*
 * License payload holding a nullable list of driving_license strings and a base_url string, both
 * read from snake_case JSON keys.
 */
package com.draroza.driver.data.model.driverDetails

import com.google.gson.annotations.SerializedName

data class DataDriverLicense(
    @SerializedName("driving_license")
    val drivingLicense: List<String>? = null,
    @SerializedName("base_url")
    val baseUrl: String? = null
)
