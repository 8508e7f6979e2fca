/*
 * Gson model of the contact-details reply, wrapping email and mobile number in data; keys that are
 * left out stay null, so each field needs a null check.
 */
package com.draroza.driver.data.model.driverDetails

import com.google.gson.annotations.SerializedName

data class ContactDetailsResponse(
    @SerializedName("response_code")
    val responseCode: Int? = null,
    @SerializedName("data")
    val data: DataContactDetails? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
