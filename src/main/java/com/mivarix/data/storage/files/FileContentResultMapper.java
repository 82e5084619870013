/*
 * Turns a Retrofit response's HTTP status into a FileContentResult: 200 gives success, 202 gives
 * content not available yet along with a retry delay, and 404 gives file not found.
 */
package com.mivarix.data.storage.files;

import com.mivarix.domain.entities.FileContentResult;

import okhttp3.Headers;

import retrofit2.Response;

/**
 * Maps the various responses a file content endpoint can return into valuable responses aligned
 * with the app business rules.
 */
public class FileContentResultMapper {

    private static final int HTTP_OK = 200;
    private static final int HTTP_ACCEPTED = 202;
    private static final int HTTP_NOT_FOUND = 404;
    private static final String HEADER_NAME_RETRY_AFTER = "Retry-After";
    private static final int DEFAULT_SECONDS_RETRY = 15;

    public static FileContentResult map(final Response response) {

        // Stays in place for any code without a case, such as 500 or 401.
        FileContentResult result = FileContentResult.UNKNOWN_FAILURE;

        switch(response.code()) {

            case HTTP_OK:
                result = FileContentResult.SUCCESS;
                break;

            case HTTP_ACCEPTED:
                result = FileContentResult.CONTENT_NOT_AVAILABLE_YET;
                // The delay is written onto the returned result so the caller knows how long to
                // wait.
                result.retryAfterSeconds = getRetryAfterFromHeaders(response.headers());
                break;

            case HTTP_NOT_FOUND:
                result = FileContentResult.FILE_NOT_FOUND;
                break;
        }

        return result;
    }

    /**
     * A Retry-After of "30" gives 30; null headers or a missing header give 15. A value that is
     * not an integer makes Integer.parseInt throw NumberFormatException.
     */
    public static int getRetryAfterFromHeaders(final Headers headers) {
        if (headers != null) {
            final String retryAfter = headers.get(HEADER_NAME_RETRY_AFTER);
            if (retryAfter != null) {
                return Integer.parseInt(retryAfter);
            }
        }
        return DEFAULT_SECONDS_RETRY;
    }
}
