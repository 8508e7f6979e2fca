package com.draroza.driver.data.model.driverDetails

import com.google.gson.annotations.SerializedName

/**
 * profileImage is a path relative to Data.baseUrl; absent keys stay null.
 */
data class Details(
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("profile_image")
    val profileImage: String? = null
)
