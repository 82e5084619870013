package com.mivarix.data.remote.push;

import com.mivarix.data.storage.RepositoryOperationError;

/**
 * Google Play services must be updated before the device can get a push token. resultCode is the
 * availability code, for the update dialog.
 */
public class PushRegisterOutDateException extends RepositoryOperationError {

    private final int resultCode;

    public PushRegisterOutDateException(int resultCode) {
        super("Google Play services out of date: " + resultCode);
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
