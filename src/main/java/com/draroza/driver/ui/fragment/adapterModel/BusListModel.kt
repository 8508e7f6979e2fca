/*
 * Holds one route row for RoutesAdapter as nullable strings that default to null. It is
 * Serializable, so it can travel in an Intent or Bundle.
 */
package com.draroza.driver.ui.fragment.adapterModel

data class BusListModel(
        val pickUp: String? = null,
        val destination: String? = null,
        val pickupTime: String? = null,
        val drop: String? = null,
        val busNo: String? = null,
        val busId: String? = null,
        var status: String? = null,
        val timeOfDay: String? = null
) : java.io.Serializable
