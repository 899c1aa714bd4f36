package edu.dorledex.nsparc.mdes.versioncheck.api;

import edu.dorledex.nsparc.mdes.versioncheck.AppPreferences;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit for {@link RestCdnService}: the release status and password policy text
 * files under mdes/. Its calls return raw ResponseBody, so no converter is added. The base URL is
 * the current base_url preference (read on every call, since SplashActivity may rewrite it), like
 * the other clients built by hand in versioncheck.
 */
public class ApiClient {

    public static Retrofit getClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor)
                .build();

        return new Retrofit.Builder()
                .baseUrl(AppPreferences.getBaseUrl())
                .client(client)
                .build();
    }
}
