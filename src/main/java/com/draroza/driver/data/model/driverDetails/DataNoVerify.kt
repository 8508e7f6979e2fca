/*
 * Untyped single-field payload; Gson fills any from a JSON key with that same name.
 */
package com.draroza.driver.data.model.driverDetails

data class DataNoVerify(
    val any: Any? = null
)
