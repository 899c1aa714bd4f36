/*
 * Builds OkHttp clients for the open and secure APIs, which differ only in the request interceptor
 * added after the shared setup. Every client gets a 30-second read timeout. Builds other than
 * release also log full bodies and add the Stetho network interceptor.
 */
package edu.dorledex.nsparc.mdes.retrofit

import com.facebook.stetho.okhttp3.StethoInterceptor

import edu.dorledex.nsparc.mdes.BuildConfig

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

const val TAG_OKHTTP = "MsWorks_HTTP"

const val READ_TIME_OUT_SECONDS: Long = 30

class HttpClientFactory {
    fun createHttpClient(): OkHttpClient {
        val httpClientBuilder = createOkHttpBuilder()
        httpClientBuilder.addInterceptor(HttpInterceptor())
        return httpClientBuilder.build()
    }

    fun createHttpClientSecureApi(): OkHttpClient {
        val httpClientBuilder = createOkHttpBuilder()
        httpClientBuilder.addInterceptor(HttpSecureInterceptor())
        return httpClientBuilder.build()
    }

    private fun createOkHttpBuilder(): OkHttpClient.Builder {
        val httpClientBuilder = OkHttpClient.Builder()
        httpClientBuilder.readTimeout(READ_TIME_OUT_SECONDS, TimeUnit.SECONDS)
        if (BuildConfig.BUILD_TYPE != "release") {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            // Keep auth tokens out of the logs
            logging.redactHeader("Authorization")
            // Application interceptors run in the order they are added, so this logger sees each
            // request before changes made by the API interceptor added later.
            httpClientBuilder.addInterceptor(logging)
            httpClientBuilder.networkInterceptors().add(StethoInterceptor())
        }
        return httpClientBuilder
    }
}
