package com.mivarix.domain.entities;

/**
 * Outcome of asking for a file's content. retryAfterSeconds is set with CONTENT_NOT_AVAILABLE_YET;
 * being a field of a shared constant, it keeps the last value set.
 */
public enum FileContentResult {
    SUCCESS, CONTENT_NOT_AVAILABLE_YET, PREVIEW_NOT_AVAILABLE_YET, FILE_NOT_FOUND, UNKNOWN_FAILURE;

    public int retryAfterSeconds;
}
