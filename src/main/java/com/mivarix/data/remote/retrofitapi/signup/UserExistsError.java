/*
 * Thrown for HTTP 422 on signup; RepositoryOperationError handlers also catch it.
 */
package com.mivarix.data.remote.retrofitapi.signup;

import com.mivarix.data.storage.RepositoryOperationError;

public class UserExistsError extends RepositoryOperationError {
}
