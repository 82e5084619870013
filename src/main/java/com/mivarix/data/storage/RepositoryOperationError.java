/*
 * Unchecked exception for failed repository operations, built from a cause, a message, or neither.
 */
package com.mivarix.data.storage;

public class RepositoryOperationError extends RuntimeException {

  public RepositoryOperationError(Throwable cause) {
    super(cause);
  }

  public RepositoryOperationError(String message) {
    super(message);
  }

  public RepositoryOperationError() {
    super();
  }
}
