package com.draroza.customer.ui.activities.data.model.notification

import com.google.gson.annotations.SerializedName

/**
 * One notification row; time is kept as the server's text.
 */
data class Data(
    @SerializedName("notification_body")
    val notificationBody: String? = null,
    @SerializedName("time")
    val time: String? = null
)
