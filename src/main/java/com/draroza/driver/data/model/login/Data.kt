package com.draroza.driver.data.model.login

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's id and the bearer token sent with every later request.
 */
data class Data(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("token")
    val token: String? = null
)
