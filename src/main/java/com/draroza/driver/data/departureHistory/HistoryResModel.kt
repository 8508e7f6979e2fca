/*
 * Response envelope: status and response_code report the outcome, while data holds the Data
 * entries, each nesting its BusDetails.
 */
package com.draroza.driver.data.departureHistory

import com.google.gson.annotations.SerializedName

data class HistoryResModel(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: String,
    @SerializedName("response_code")
    val responseCode: Int,
    @SerializedName("status")
    val status: Boolean
)
