package com.draroza.customer.ui.activities.data.model.login

import com.google.gson.annotations.SerializedName

/**
 * Built positionally as (email, password, "driver", "android"); Gson sends all four keys.
 */
data class EmailLoginReqModel(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("user_type")
    val userType: String? = null,
    @SerializedName("device_type")
    val deviceType: String? = null
)
