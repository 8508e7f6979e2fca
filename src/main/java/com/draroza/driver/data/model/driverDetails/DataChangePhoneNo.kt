/*
 * Payload with one untyped field; lacking SerializedName, Gson matches the JSON key any.
 */
package com.draroza.driver.data.model.driverDetails

data class DataChangePhoneNo(
    val any: Any? = null
)
