/*
 * Describes a feature flag read from the server. The builder collects the values and copies them
 * into a fresh Feature on each build, so one builder can produce several flags. Fields never set
 * keep Java defaults: null strings, false for enabled and 0 for targetId.
 */
package com.mivarix.domain.entities;

/**
 * A server feature flag: its name, whether it is on, and the target (type and id) it applies to.
 */
public class Feature {

    private String name;
    private boolean enabled;
    private String targetType;
    private long targetId;
    /**
     * Kept as a raw string; no code here reads its meaning.
     */
    private String availability;

    private Feature() {
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getTargetType() {
        return targetType;
    }

    public long getTargetId() {
        return targetId;
    }

    public String getAvailability() {
        return availability;
    }

    public static class Builder {

        private String name;
        private boolean enabled;
        private String targetType;
        private long targetId;
        private String availability;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setTargetType(String targetType) {
            this.targetType = targetType;
            return this;
        }

        public Builder setTargetId(long targetId) {
            this.targetId = targetId;
            return this;
        }

        public Builder setAvailability(String availability) {
            this.availability = availability;
            return this;
        }

        /**
         * Each call creates a new Feature, so features built earlier do not change when the
         * builder is changed afterwards.
         */
        public Feature build() {
            Feature feature = new Feature();
            feature.name = name;
            feature.enabled = enabled;
            feature.targetType = targetType;
            feature.targetId = targetId;
            feature.availability = availability;
            return feature;
        }
    }
}
