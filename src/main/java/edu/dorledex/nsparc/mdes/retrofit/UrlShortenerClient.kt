/*
 * Builds on first use a Retrofit service for a URL-shortening endpoint at a fixed Google API base
 * URL, independent of AppPreferences, and caches it the same way the other clients do.
 */
package edu.dorledex.nsparc.mdes.retrofit

import edu.dorledex.nsparc.mdes.models.LongUrl
import edu.dorledex.nsparc.mdes.models.ShortenedUrlResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST

object UrlShortenerClient {
    private val httpClientFactory = HttpClientFactory()
    private val retrofitFactory = RetrofitFactory()
    private var cachedApi: Api? = null

    @JvmStatic
    val api: Api
        get() {
            if (cachedApi == null) {
                val client = httpClientFactory.createHttpClient()
                val retrofit = retrofitFactory.createRetrofit(client, "https://www.googleapis.com/urlshortener/v1/")
                cachedApi = retrofit.create(Api::class.java)
            }
            return cachedApi!!
        }

    /**
     * The single method sends a LongUrl as the body with no Authorization header and parses the
     * reply as ShortenedUrlResponse.
     */
    interface Api {
        // Relative path so the request stays under the base URL's version path
        @POST("url?key=")
        fun getShortUrl(@Body longUrl: LongUrl): Observable<ShortenedUrlResponse>
    }
}
