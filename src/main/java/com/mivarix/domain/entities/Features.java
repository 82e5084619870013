package com.mivarix.domain.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * The feature flags known for the user's organizations.
 */
public class Features {

    private static final String TIME_TRACKING = "time_tracking";
    private static final String TARGET_TYPE_ORGANIZATION = "Organization";

    private List<Feature> features;

    private Features() {
    }

    /**
     * Names and target types match ignoring case. Without a time tracking feature for the
     * organization the answer is false.
     */
    public boolean isTimeTrackingEnabled(long organizationId) {
        for (Feature feature : features) {
            if (TIME_TRACKING.equalsIgnoreCase(feature.getName())
                    && TARGET_TYPE_ORGANIZATION.equalsIgnoreCase(feature.getTargetType())
                    && feature.getTargetId() == organizationId) {
                return feature.isEnabled();
            }
        }
        return false;
    }

    public static class Builder {

        private List<Feature> features = new ArrayList<>();

        public Builder with(List<Feature> features) {
            this.features = new ArrayList<>(features);
            return this;
        }

        public Features build() {
            Features result = new Features();
            result.features = features;
            return result;
        }
    }
}
