/*
 * A Call-based variant of the update-coordinates POST that takes a raw RequestBody and returns the
 * unparsed ResponseBody.
 */
package com.draroza.driver.data

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST(Constants.Partial.updateLocation)
    fun postLocation(
        @Body body: RequestBody
    ):Call<ResponseBody>
}
