/*
 * Pairs a start point with a destination point, both held as StartLocationModel coordinate pairs.
 */
package com.draroza.driver.data.model

data class MainLocationModel(
    val startLocationModel: StartLocationModel,
    val destLocationModel: StartLocationModel
)
