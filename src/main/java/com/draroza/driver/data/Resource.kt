/*
 * Pairs a value with a Status for the UI. Success and loading leave message null, while error
 * requires a message and can still carry partial data.
 */
package com.draroza.driver.data

import com.draroza.driver.utils.Status

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?
)
{
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(data: T?, message: String): Resource<T> {
            return Resource(Status.ERROR, data, message)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
