package com.draroza.driver.data.model.driverDetails

import com.google.gson.annotations.SerializedName

/**
 * The new number the OTP is requested for; a null mobileNo is omitted from JSON.
 */
data class DriverSendOtpReq(
    @SerializedName("mobile_no")
    val mobileNo: String? = null
)
