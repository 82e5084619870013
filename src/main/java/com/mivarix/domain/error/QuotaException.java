/*
 * Checked exception that carries the Quota it concerns, so handlers can read it back through
 * getQuota.
 */
package com.mivarix.domain.error;

import com.mivarix.domain.entities.Quota;

public class QuotaException extends Exception {

    private final Quota quota;

    public QuotaException(final Quota quota) {
        this.quota = quota;
    }

    public Quota getQuota() {
        return quota;
    }

}
