/*
 * Request body for MainRepository.updateTime; both fields default to null, and Gson leaves out
 * null fields by default.
 */
package com.draroza.driver.data.model.updatetime

import com.google.gson.annotations.SerializedName

data class UpdateTimeRequestModel(
    @SerializedName("evening_start_time")
    val eveningStartTime: String? = null,
    @SerializedName("bus_id")
    val busId: String? = null,
)
