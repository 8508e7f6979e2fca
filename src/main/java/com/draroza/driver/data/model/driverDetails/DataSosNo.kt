package com.draroza.driver.data.model.driverDetails

import com.google.gson.annotations.SerializedName

/**
 * Kept as text so leading zeros and a "+" prefix survive.
 */
data class DataSosNo(
    @SerializedName("sos_no")
    val sosNo: String? = null
)
