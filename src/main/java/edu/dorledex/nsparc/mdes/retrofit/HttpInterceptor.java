/*
 * OkHttp interceptor that fails fast when there is no connectivity, then checks the JSON envelope
 * of each 200 response and turns a server-reported error into an OkraException. Whether or not it
 * checks, the caller still gets a readable body. URLs containing job/stats skip the envelope
 * check, and non-200 responses pass through untouched.
 */
package edu.dorledex.nsparc.mdes.retrofit;

import com.google.gson.JsonParseException;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.models.RestResponse;
import edu.dorledex.nsparc.mdes.models.SerializableError;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class HttpInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!SystemUtil.hasNetworkConnectivity()) {
            throw new ConnectivityException();
        }

        Request request = chain.request();
        Response response = chain.proceed(request);

        if (response.code() == 200) {
            ResponseBody body = response.body();
            // string() consumes the one-shot body, so the body is rebuilt from the same bytes and
            // content type. Without this the caller would receive an already-drained body.
            String bodyString = response.body().string();
            response = response.newBuilder().body(
                    ResponseBody.create(bodyString.getBytes(), body.contentType())).build();

            if (!request.url().toString().contains("job/stats")) {
                try {
                    RestResponse restResponse = MSWorksApplication.gson.fromJson(bodyString, RestResponse.class);

                    if (restResponse.isError()) {
                        // Uses the first error's message. An error flag with an empty error list
                        // falls back to the exception_okra string resource.
                        if (restResponse.getErrors().size() > 0) {
                            throw new OkraException(((SerializableError) restResponse.getErrors().get(0)).getMessage());
                        } else {
                            throw new OkraException(MSWorksApplication.context.getResources().getString(R.string.exception_okra));
                        }
                    }
                } catch (JsonParseException e) {
                    // Malformed JSON is logged and rethrown unwrapped, so it escapes as an
                    // unchecked exception rather than an IOException.
                    Timber.tag("HttpInterceptor").e(e);
                    throw e;
                }
            }
        }

        return response;
    }
}
