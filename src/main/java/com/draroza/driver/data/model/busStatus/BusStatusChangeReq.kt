/*
 * Request body naming a bus, a time of day and a status; Gson writes each field under its
 * snake_case key.
 */
package com.draroza.driver.data.model.busStatus

import com.google.gson.annotations.SerializedName

data class BusStatusChangeReq(
	@SerializedName("time_of_day")
	val timeOfDay: String? = null,

	@SerializedName("bus_id")
	val busId: String? = null,

	@SerializedName("status")
	val status: String? = null
)
