/*
 * OkHttp interceptor for authenticated calls that fails fast without connectivity and validates
 * the JSON envelope of every 200 response, with no URL exemption. On a 401 it tries to renew an
 * expired user token and resend the request with a fresh Authorization header. The token is read
 * and written through AuthUtil, so the retried request and later calls share the renewed token.
 */
package edu.dorledex.nsparc.mdes.retrofit;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.JsonParseException;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.models.RestModelResponse;
import edu.dorledex.nsparc.mdes.models.RestResponse;
import edu.dorledex.nsparc.mdes.models.SerializableError;
import edu.dorledex.nsparc.mdes.models.UserToken;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class HttpSecureInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!SystemUtil.hasNetworkConnectivity()) {
            throw new ConnectivityException();
        }

        Request request = chain.request();
        Response response = chain.proceed(request);

        if (response.code() == 200) {
            ResponseBody body = response.body();
            // string() drains the one-shot body, so the response is rebuilt from the read text and
            // its content type before it is passed on.
            String bodyString = response.body().string();
            response = response.newBuilder().body(
                    ResponseBody.create(bodyString.getBytes(), body.contentType())).build();

            try {
                RestResponse restResponse = MSWorksApplication.gson.fromJson(bodyString, RestResponse.class);

                if (restResponse.isError()) {
                    if (restResponse.getErrors().size() > 0) {
                        throw new OkraException(((SerializableError) restResponse.getErrors().get(0)).getMessage());
                    } else {
                        throw new OkraException(MSWorksApplication.context.getResources().getString(R.string.exception_okra));
                    }
                }
            } catch (JsonParseException e) {
                Timber.tag(getClass().getSimpleName()).e(e);
                throw e;
            }
        } else {
            // Expired token: refresh it and retry the request once
            if (response.code() == 401) {
                // Renewal is attempted only when a stored token exists and its expiry time is
                // already past. A 401 with an unexpired token, or with no token, is returned
                // unchanged.
                if (AuthUtil.getUserToken(MSWorksApplication.context) != null) {
                    Date currentDate = new Date();
                    // The value from getExpires() is passed to Date(long), so it is treated as
                    // epoch milliseconds.
                    Date expiresDate = new Date(AuthUtil.getUserToken(MSWorksApplication.context).getExpires());

                    if (currentDate.after(expiresDate)) {
                        try {
                            // The token call is subscribed on an io scheduler and blocked on with
                            // blockingFirst, because intercept must return a Response
                            // synchronously.
                            RestModelResponse<UserToken> tokenResponse = (RestModelResponse) SpurmobileClient.getApi()
                                    .tokenCreateRx(AuthUtil.getUserToken(MSWorksApplication.context))
                                    .subscribeOn(Schedulers.io())
                                    .blockingFirst();

                            // If renewal reports an error, nothing is retried and the original 401
                            // response is returned.
                            if (!tokenResponse.isError()) {
                                AuthUtil.setAuthToken(MSWorksApplication.context, tokenResponse.getModel());

                                request = request.newBuilder()
                                        .header("Authorization", AuthUtil.getAuthToken(MSWorksApplication.context))
                                        .build();

                                // The 401 response is closed to release its body before the chain
                                // is asked for a second response.
                                response.close();
                                response = chain.proceed(request);
                            }
                        } catch (Exception e) {
                            // Any failure during renewal is logged, and a short toast is posted to
                            // the main looper because intercept may run on a background thread.
                            // The original 401 is then returned.
                            Timber.tag(getClass().getSimpleName()).e(e);
                            new Handler(Looper.getMainLooper()).post(() -> {
                                Toast.makeText(MSWorksApplication.context,
                                        R.string.toast_could_not_reauth,
                                        Toast.LENGTH_SHORT).show();
                            });
                        }
                    }
                }
            }
        }

        return response;
    }
}
