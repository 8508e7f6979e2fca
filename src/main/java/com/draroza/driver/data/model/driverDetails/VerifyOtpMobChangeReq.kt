package com.draroza.driver.data.model.driverDetails

import com.google.gson.annotations.SerializedName

/**
 * The OTP as typed, sent as a JSON string.
 */
data class VerifyOtpMobChangeReq(
    @SerializedName("otp")
    val otp: String? = null
)
