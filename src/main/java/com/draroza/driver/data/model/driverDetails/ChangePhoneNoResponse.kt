/*
 * Gson model of the phone-change reply; every field is nullable with a null default, so any JSON
 * key left out decodes to null and callers must check.
 */
package com.draroza.driver.data.model.driverDetails

import com.google.gson.annotations.SerializedName

data class ChangePhoneNoResponse(
    @SerializedName("response_code")
    val responseCode: Int? = null,
    @SerializedName("data")
    val data: DataChangePhoneNo? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
