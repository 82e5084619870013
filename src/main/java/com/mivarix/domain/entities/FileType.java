package com.mivarix.domain.entities;

/**
 * Kind of a file as told by its MIME type; GENERIC for every kind the app does not tell apart.
 */
public enum FileType {
    PDF, DOC, GENERIC
}
