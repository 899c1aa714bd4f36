package edu.dorledex.nsparc.mdes.versioncheck.api;

import edu.dorledex.nsparc.mdes.versioncheck.constants.BaseUrlProvider;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit for {@link RestCdnService}: the release status and password policy text
 * files under mdes/. Its calls return raw ResponseBody, so no converter is added. It asks the
 * service host of {@link BaseUrlProvider}, not the spur-mobile API that base_url names.
 */
public class ApiClient {

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BaseUrlProvider.REST_API_ENDPOINT)
                .build();
    }
}
