/*
 * Contact payload that maps email_id and mobile_no to nullable strings; either stays null when its
 * key is left out.
 */
package com.draroza.driver.data.model.driverDetails

import com.google.gson.annotations.SerializedName

data class DataContactDetails(
    @SerializedName("email_id")
    val emailId: String? = null,
    @SerializedName("mobile_no")
    val mobileNo: String? = null
)
