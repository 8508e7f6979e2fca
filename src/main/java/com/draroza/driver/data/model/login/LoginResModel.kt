package com.draroza.driver.data.model.login

import com.google.gson.annotations.SerializedName

/**
 * data is typed non-null because LoginActivity reads data.id and data.token directly once status
 * is true; Gson still leaves it null when the key is absent.
 */
data class LoginResModel(
    @SerializedName("response_code")
    val responseCode: Int? = null,
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
