/*
 * Record carried in the data field of BusStatusChangeResponse, repeating the request's bus_id,
 * time_of_day and status alongside an id, a date and timestamps, all of which stay unparsed
 * strings.
 */
package com.draroza.driver.data.model.busStatus

import com.google.gson.annotations.SerializedName

data class Data(

	@SerializedName("date")
	val date: String? = null,

	@SerializedName("updated_at")
	val updatedAt: String? = null,

	@SerializedName("time_of_day")
	val timeOfDay: String? = null,

	@SerializedName("created_at")
	val createdAt: String? = null,

	@SerializedName("bus_id")
	val busId: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("status")
	val status: String? = null
)
