/*
 * Lazily builds one Retrofit-backed API implementation and hands that same instance to every later
 * caller.
 */
package com.mivovo.iris.retrofit

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitClient {

    companion object {
        private var api: API? = null
        private val BASE_URL: String = "https://www.service-host.example/"
        fun getInstance(): API {
            // Only the first call builds the client; later calls return the cached api.
            if (api == null) {
                val interceptor = HttpLoggingInterceptor()
                // BODY level logs full request and response bodies along with headers.
                interceptor.level = HttpLoggingInterceptor.Level.BODY
                // Lenient Gson accepts slightly malformed JSON rather than failing the parse.
                val gson = GsonBuilder().setLenient().create()
                // Connect, write and read each time out after 30 seconds.
                val client =
                    OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).writeTimeout(
                        30,
                        TimeUnit.SECONDS
                    ).addInterceptor(interceptor).readTimeout(30, TimeUnit.SECONDS).build()

                api =
                    Retrofit.Builder().baseUrl(BASE_URL)
                        .client(client).addConverterFactory(GsonConverterFactory.create(gson))
                        .addConverterFactory(GsonConverterFactory.create())
                        .build().create(API::class.java)
            }
            return api!!
        }
    }


}
