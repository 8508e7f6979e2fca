package com.draroza.driver.data.model.trackDriver

import com.google.gson.annotations.SerializedName

/**
 * Total, filled and available seats of the tracked bus, shown as they come.
 */
data class VehicleDetails(
    @SerializedName("no_of_seat")
    val noOfSeat: Int? = null,
    @SerializedName("field_seat")
    val fieldSeat: Int? = null,
    @SerializedName("avil_seat")
    val avilSeat: Int? = null
)
