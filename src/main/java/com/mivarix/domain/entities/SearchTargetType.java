/*
 * Enumerates the kinds of item a search result can point to.
 */
package com.mivarix.domain.entities;

public enum SearchTargetType {
    TASK,
    CONVERSATION,
    UNKNOWN
}
