package com.draroza.driver.utils

/**
 * Status
 *
 * enum class to find the status of the current request
 */
enum class Status {
    /**
     * A value of this type names exactly one state of a request.
     */
    SUCCESS,
    ERROR,
    LOADING
}
