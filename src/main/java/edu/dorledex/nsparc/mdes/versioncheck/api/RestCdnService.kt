/*
 * Retrofit interface for two GET requests that return raw response bodies as Call objects, with
 * language and buildName filling path segments.
 */
package edu.dorledex.nsparc.mdes.versioncheck.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface RestCdnService {

    @GET("mdes/{language}/passwordpolicy/passwordpolicy.txt ")
    fun getPrivacyPolicy(@Path("language") language: String): Call<ResponseBody>

    @GET("mdes/mobilecheck/android/{buildName}/android.txt")
    fun getStatusServer(@Path("buildName") buildName: String): Call<ResponseBody>

}
