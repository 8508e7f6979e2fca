/*
 * Request body carrying bus_id as a string; default Gson drops the key when busId is null.
 */
package com.draroza.driver.data.departureHistory

import com.google.gson.annotations.SerializedName

data class HistoryRequestModel(
    @SerializedName("bus_id")
    val busId: String? = null
)
