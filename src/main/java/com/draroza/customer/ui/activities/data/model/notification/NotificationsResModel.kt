package com.draroza.customer.ui.activities.data.model.notification

import com.google.gson.annotations.SerializedName

/**
 * data is an ArrayList so it can go straight to NotificationAdapter; a missing key leaves it null.
 */
data class NotificationsResModel(
    @SerializedName("response_code")
    val responseCode: Int? = null,
    @SerializedName("data")
    val data: ArrayList<Data>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
