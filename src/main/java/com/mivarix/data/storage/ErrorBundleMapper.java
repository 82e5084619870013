/*
 * Wraps an exception in an anonymous ErrorBundle whose accessors return that exception and its
 * message, read again on every call.
 */
package com.mivarix.data.storage;

import com.mivarix.domain.entities.ErrorBundle;

public class ErrorBundleMapper {

  public static ErrorBundle map(final Exception error) {

    return new ErrorBundle() {

      @Override
      public Exception getException() {
        return error;
      }

      @Override
      public String getErrorMessage() {
        return error.getMessage();
      }
    };
  }

}
