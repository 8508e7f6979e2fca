/*
 * Describes one bus as sent inside a departure entry; Gson matches each property to the snake_case
 * key in its annotation, not its Kotlin name.
 */
package com.draroza.driver.data.departureHistory

import com.google.gson.annotations.SerializedName

/**
 * deletedAt is typed Any?, so Gson fills it with whatever JSON value arrives, including null.
 */
data class BusDetails(
    @SerializedName("bus_coordinator_id")
    val busCoordinatorId: Int,
    @SerializedName("bus_coordinator_two_id")
    val busCoordinatorTwoId: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: Any?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_active")
    val isActive: Int,
    @SerializedName("no_of_seats")
    val noOfSeats: Int,
    @SerializedName("route_id")
    val routeId: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("vehicle_no")
    val vehicleNo: String,
    @SerializedName("vendor_id")
    val vendorId: Int
)
