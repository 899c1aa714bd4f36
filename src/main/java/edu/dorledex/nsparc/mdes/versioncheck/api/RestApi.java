/*
 * Declares the one GET to version/android, resolved against the base URL, returning the raw body.
 */
package edu.dorledex.nsparc.mdes.versioncheck.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RestApi {
    @GET("version/android")
    Call<ResponseBody> getAppVersionCall();
}
