/*
 * OTP-generation payload holding one nullable integer read from the JSON key scalar.
 */
package com.draroza.driver.data.model.driverDetails

import com.google.gson.annotations.SerializedName

data class DataGenerateOtp(
    @SerializedName("scalar")
    val scalar: Int? = null
)
