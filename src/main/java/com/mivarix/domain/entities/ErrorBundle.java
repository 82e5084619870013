/*
 * Pairs an exception with an error message for callers to read.
 */
package com.mivarix.domain.entities;

public interface ErrorBundle {
    Exception getException();
    String getErrorMessage();
}
