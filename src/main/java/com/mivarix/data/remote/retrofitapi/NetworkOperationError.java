package com.mivarix.data.remote.retrofitapi;

import com.mivarix.data.storage.RepositoryOperationError;

import java.io.IOException;

/**
 * The server could not be reached. Handlers catching RepositoryOperationError also catch this.
 */
public class NetworkOperationError extends RepositoryOperationError {

    public NetworkOperationError(IOException cause) {
        super(cause);
    }
}
