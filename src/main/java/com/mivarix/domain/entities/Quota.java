/*
 * Tracks used against total, where a null total means no limit and reads as Long.MAX_VALUE.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;

public class Quota implements Serializable {

    private static final long MAX_QUOTA = Long.MAX_VALUE;
    private static final int MIN_VALUE_TO_ADD = 1;

    private long used;
    private Long total;

    private Quota() {
    }

    public long getUsed() {
        return used;
    }

    public Long getTotal() {
        return total == null ? MAX_QUOTA : total;
    }

    public long getRemaining() {
        if (total == null) {
            return MAX_QUOTA;
        }
        // With total 100 and used 100 this is 0, so isFull is true because 0 < 1; with used 40 it
        // is 60 and willExceedWith(61) is true.
        return total - used;
    }

    public boolean isFull() {
        return willExceedWith(MIN_VALUE_TO_ADD);
    }

    public boolean willExceedWith(long value) {
        return getRemaining() < value;
    }

    public static class Builder {
        private long used;
        private Long total;

        public Builder setUsed(long used) {
            this.used = used;
            return this;
        }

        public Builder setTotal(Long total) {
            this.total = total;
            return this;
        }

        public Builder with(Quota quota) {
            used = quota.getUsed();
            // getTotal turns a null total into Long.MAX_VALUE, so the copy gets an explicit
            // maximum rather than null.
            total = quota.getTotal();
            return this;
        }

        public Builder withMaxQuota() {
            total = MAX_QUOTA;
            return this;
        }

        Builder withIncreasedQuota(Quota quota, long sizeInBytes) {
            used = quota.getUsed() + sizeInBytes;
            // Reads the field directly, so a null total stays null here, unlike with().
            total = quota.total;
            return this;
        }

        public Quota build() {
            Quota quota = new Quota();
            quota.used = used;
            quota.total = total;
            return quota;
        }
    }
}
