/*
 * Gson request body that sends the new mobile number under the key mobile_no, null by default.
 */
package com.draroza.driver.data.model.driverDetails

import com.google.gson.annotations.SerializedName

data class ChangePhoneNoReq(
    @SerializedName("mobile_no")
    val mobileNo: String? = null )
