package com.draroza.driver.data

/**
 * ApiClient passes these with TimeUnit.MILLISECONDS, so 5000 means 5 seconds.
 */
interface ApiConfig {  companion object {
    val READ_TIMEOUT: Long = 5000L
    val CONNECT_TIMEOUT: Long = 4000L
    val WRITE_TIMEOUT: Long = 4000L

    // Requests Header
    val API_KEY = "Authorization"
}
}
