/*
 * Outcome of an upload command. UploadFileCommand does its local follow-up only for SUCCESS and
 * returns every other value unchanged.
 */
package com.mivarix.synchro.uploads.commands;

public enum UploadResult {
   SUCCESS,
   NO_DATA_CONNECTION,
   ERROR_INVALID_FORMAT,
   ERROR_UNPROCESSABLE,
   ERROR_UNAUTHORIZED,
   ERROR_ACCESS_DENIED,
   ERROR_OPERATION_CONFLICT,
   ERROR_INTERNAL_SERVER_ERROR,
   UNKNOWN_FAILURE
}
