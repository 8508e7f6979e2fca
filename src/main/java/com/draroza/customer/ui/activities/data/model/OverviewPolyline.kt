package com.draroza.customer.ui.activities.data.model

import com.google.gson.annotations.SerializedName

/**
 * points is Google's encoded polyline text, decoded with PolyUtil.decode.
 */
data class OverviewPolyline(
    @SerializedName("points")
    val points: String? = null
)
