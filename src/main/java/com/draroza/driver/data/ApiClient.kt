package com.draroza.driver.data

import android.util.Log
import com.draroza.driver.database.SharedPreferences
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Single instance per process; `apiService` is built once, when ApiClient is first touched.
 */
object ApiClient {

    private var retrofit: Retrofit? = null

    /**
     * Uses OkHttp defaults: no auth header, no logging, none of the ApiConfig timeouts.
     */
    fun getRetrofitInstance(): Retrofit {
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("fleet.api.url", Constants.Partial.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit!!
    }

    /**
     * Runs getRetrofit once at object init; the token is still read per request by the
     * interceptor.
     */
    internal val apiService: ApiInterfacee = getRetrofit().create(ApiInterfacee::class.java)
    fun getApiService(): ApiInterfacee {
        return apiService
    }

    /*
    * header is updated here
    * */
    fun getRetrofit(): Retrofit {

        val httpClient = OkHttpClient.Builder()
            .readTimeout(ApiConfig.READ_TIMEOUT, TimeUnit.MILLISECONDS)
            .connectTimeout(ApiConfig.CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(ApiConfig.WRITE_TIMEOUT, TimeUnit.MILLISECONDS)

        val interceptorbody = HttpLoggingInterceptor()
        interceptorbody.setLevel(HttpLoggingInterceptor.Level.BASIC)
        // Runs once per getRetrofit call, not per request.
        Log.d("theTokeis", "the token " + if (SharedPreferences.userToken != null) "set" else "null")


        // The token stored at sign-in is read per request; before sign-in it is null and the
        // header carries "Bearer null", which the sign-in call does not need.
        val interceptor = Interceptor { chain ->
            val request = chain.request().newBuilder()
                .addHeader("Authorization", "Bearer ${SharedPreferences.userToken}")
                .addHeader("x-requested-with", "XMLHttpRequest")
                .build()
            chain.proceed(request)
        }

        // Interceptors run in the order added. The logger writes only each request's line and its
        // reply's code and size, never the headers (with the token) or the bodies.
        httpClient.addInterceptor(interceptor)
        httpClient.addInterceptor(interceptorbody)

        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("fleet.api.url", Constants.Partial.BASE_URL)).client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        return retrofit

    }
}
