/*
 * Account verification states, where only ACTIVE counts as verified.
 */
package com.mivarix.domain.entities;

public enum AccountVerification {
    NOT_FOUND, TO_CONFIRM, NEEDS_PROFILE, ACTIVE;

    public boolean isVerified() {
        return this == ACTIVE;
    }
}
