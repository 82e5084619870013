package com.mivarix.data.remote.retrofitapi;

import com.mivarix.synchro.uploads.commands.UploadResult;

import java.io.IOException;

/**
 * Turns an HTTP status, or a failure to reach the server, into the UploadResult that decides
 * whether an upload is dropped, retried later or queued again.
 */
public class ErrorStatusMapper {

    private static final int BAD_REQUEST = 400;
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int CONFLICT = 409;
    private static final int UNPROCESSABLE_ENTITY = 422;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int FIRST_NOT_SERVER_ERROR = 600;

    /**
     * Any 2xx is a success; 404 counts as denied, as the item is gone for this user.
     */
    public static UploadResult map(int httpCode) {
        if (httpCode >= 200 && httpCode < 300) {
            return UploadResult.SUCCESS;
        }
        switch (httpCode) {
            case BAD_REQUEST:
                return UploadResult.ERROR_INVALID_FORMAT;
            case UNAUTHORIZED:
                return UploadResult.ERROR_UNAUTHORIZED;
            case FORBIDDEN:
            case NOT_FOUND:
                return UploadResult.ERROR_ACCESS_DENIED;
            case CONFLICT:
                return UploadResult.ERROR_OPERATION_CONFLICT;
            case UNPROCESSABLE_ENTITY:
                return UploadResult.ERROR_UNPROCESSABLE;
            default:
                return httpCode >= INTERNAL_SERVER_ERROR && httpCode < FIRST_NOT_SERVER_ERROR
                        ? UploadResult.ERROR_INTERNAL_SERVER_ERROR : UploadResult.UNKNOWN_FAILURE;
        }
    }

    /**
     * The request did not get an answer, so it is kept for when the connection is back.
     */
    public static UploadResult map(IOException exception) {
        return UploadResult.NO_DATA_CONNECTION;
    }
}
