/*
 * Builds the SpurMobileOpenApi service on the first read of api, from HttpClientFactory's default
 * client and the base URL in AppPreferences, and returns that one cached instance to every later
 * caller.
 */
package edu.dorledex.nsparc.mdes.retrofit

import edu.dorledex.nsparc.mdes.versioncheck.AppPreferences

object SpurmobileClient {

    private val httpClientFactory = HttpClientFactory()
    private val retrofitFactory = RetrofitFactory()
    private var cachedApi: SpurMobileOpenApi? = null

    @JvmStatic
    val api: SpurMobileOpenApi
        get() {
            // The base URL is read only here, so a later change in AppPreferences is not picked
            // up.
            if (cachedApi == null) {
                val spurmobileOkHttpClient = httpClientFactory.createHttpClient()
                val baseUrl = AppPreferences.getBaseUrl()
                val spurmobileRetrofit = retrofitFactory.createRetrofit(spurmobileOkHttpClient, baseUrl)
                cachedApi = spurmobileRetrofit.create(SpurMobileOpenApi::class.java)
            }
            return cachedApi!!
        }

    /** Kotlin callers also write getApi(); Java callers get getApi() from the property. */
    @JvmName("getApiFn") fun getApi(): SpurMobileOpenApi = api
}
