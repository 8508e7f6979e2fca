package com.draroza.customer.ui.activities.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only the routes list is read; an empty or missing list leaves nothing to draw.
 */
data class DirectionsResponse(
    @SerializedName("routes")
    val routes: List<Route>? = null
)
