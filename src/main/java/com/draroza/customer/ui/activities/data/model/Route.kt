package com.draroza.customer.ui.activities.data.model

import com.google.gson.annotations.SerializedName

/**
 * One route of a Directions reply; only its overview line is read.
 */
data class Route(
    @SerializedName("overview_polyline")
    val overviewPolyline: OverviewPolyline? = null
)
