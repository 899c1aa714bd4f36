/*
 * Uses the same lazy, cached construction as SpurmobileClient, but builds SpurMobileSecureApi over
 * the client from createHttpClientSecureApi. Every secure call therefore shares one Retrofit
 * instance built against the base URL in AppPreferences.
 */
package edu.dorledex.nsparc.mdes.retrofit

import edu.dorledex.nsparc.mdes.versioncheck.AppPreferences

object SpurmobileSecureClient {
    private val httpClientFactory = HttpClientFactory()
    private val retrofitFactory = RetrofitFactory()
    private var cachedApi: SpurMobileSecureApi? = null

    @JvmStatic
    val api: SpurMobileSecureApi
        get() {
            // Nothing resets cachedApi, so once it is built, the first base URL and HTTP client
            // stay in use.
            if (cachedApi == null) {
                val spurmobileOkHttpClientSecureApi = httpClientFactory.createHttpClientSecureApi()
                val baseUrl = AppPreferences.getBaseUrl()
                val spurmobileRetrofitSecureApi =
                    retrofitFactory.createRetrofit(spurmobileOkHttpClientSecureApi, baseUrl)
                cachedApi = spurmobileRetrofitSecureApi.create(SpurMobileSecureApi::class.java)
            }
            return cachedApi!!
        }

    /** Kotlin callers also write getApi(); Java callers get getApi() from the property. */
    @JvmName("getApiFn") fun getApi(): SpurMobileSecureApi = api
}
