/*
 * Response envelope that Gson fills from the keys response_code, data, message and status; every
 * field is nullable, so a key missing from the JSON leaves its field null.
 */
package com.draroza.driver.data.model.busStatus

import com.google.gson.annotations.SerializedName

data class BusStatusChangeResponse(

	@SerializedName("response_code")
	val responseCode: Int? = null,

	@SerializedName("data")
	val data: Data? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("status")
	val status: Boolean? = null
)
