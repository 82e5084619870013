package com.mivarix.data.remote.retrofitapi;

/**
 * The server refused a task change that affects other tasks until the user says what to do with
 * them; the change is then sent again with the user's intent.
 */
public class OperationConflictRequiresUserIntentError extends RuntimeException {
}
