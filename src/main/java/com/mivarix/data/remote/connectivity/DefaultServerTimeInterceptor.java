/*
 * Records how far the device clock is from the server clock. It reads the Date header of a
 * response into the shared EstimatedServerTimeStamp. The request passes through unchanged, and the
 * response is returned as is.
 */
package com.mivarix.data.remote.connectivity;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DefaultServerTimeInterceptor implements ServerTimeInterceptor {
    public static final String DATE_HEADER_NAME_RESPONSE = "Date";

    @Inject
    public DefaultServerTimeInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        // Because of short-circuit &&, the header is checked first. A response without Date
        // therefore never flips the shared saved flag, leaving the save open for a later response
        // that has one.
        if (includesTime(response) && saveTimeIsRequired()) {
            saveServerTime(response);
        }
        return response;

    }

    private void saveServerTime(Response response) {
        String dateHeaderResponse = response.headers().get(DATE_HEADER_NAME_RESPONSE);
        EstimatedServerTimeStamp.getInstance().setServerTime(dateHeaderResponse);
    }

    private boolean saveTimeIsRequired() {
        // The save runs only for the caller whose compare-and-set moves the flag from false to
        // true. Concurrent responses after that skip it unless the flag is set back to false.
        return EstimatedServerTimeStamp.getInstance().isSavedCompareAndSet(false, true);
    }

    private boolean includesTime(Response response) {
        return response.headers().get(DATE_HEADER_NAME_RESPONSE) != null;
    }
}
