/*
 * Holds a single map point as a latitude and longitude pair of doubles.
 */
package com.draroza.driver.data.model

data class StartLocationModel(
    val lat: Double,
    val lng: Double
)
