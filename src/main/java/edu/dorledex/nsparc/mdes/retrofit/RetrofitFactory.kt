/*
 * Builds a Retrofit instance that returns RxJava 3 types and parses JSON with Gson, using the
 * OkHttp client and base URL the caller passes in.
 */
package edu.dorledex.nsparc.mdes.retrofit

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer

import java.util.Date

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory {
    fun createRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
        // Dates are read from a JSON number as milliseconds since the epoch. Only fields annotated
        // with @Expose are read or written.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(
                            Date::class.java,
                            JsonDeserializer<Any?> { json, typeOfT, context -> Date(json.asJsonPrimitive.asLong) })
                        .excludeFieldsWithoutExposeAnnotation()
                        .create()
                )
            )
            .build()
    }
}
