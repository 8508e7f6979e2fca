/*
 * Wraps the enquiry_type list of strings, which is null, not empty, when the key is left out.
 */
package com.draroza.driver.data.model.driverDetails

import com.google.gson.annotations.SerializedName

data class DataEnq(
    @SerializedName("enquiry_type")
    val enquiryType: List<String>? = null
)
