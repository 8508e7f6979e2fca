package com.draroza.driver.data.model.profileDetails

import com.google.gson.annotations.SerializedName

/**
 * profileImage is a path relative to baseUrl; the two are joined before loading.
 */
data class Data(
    @SerializedName("base_url")
    val baseUrl: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("profile_image")
    val profileImage: String? = null
)
