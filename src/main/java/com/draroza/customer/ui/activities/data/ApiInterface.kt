package com.draroza.customer.ui.activities.data

import com.draroza.customer.ui.activities.data.model.DirectionsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Google Directions service, used with the base URL
 * "https://maps.googleapis.com/maps/api/directions/", so "json" resolves to ".../directions/json".
 * origin and destination are "lat,lng" text.
 */
interface ApiInterface {

    @GET("json")
    fun getDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("key") key: String
    ): Call<DirectionsResponse>
}
