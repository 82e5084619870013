package com.mivarix.data.storage.features;

import com.mivarix.data.storage.Observable;
import com.mivarix.domain.entities.Feature;
import com.mivarix.domain.entities.Features;

import java.util.List;

/**
 * Repository used for obtaining all the available {@link com.mivarix.domain.entities.Feature}
 * instances from our local cache.
 */
public interface FeaturesLocalRepository extends Observable {

    /**
     * Returns the features from the local cache.
     */
    Features getFeatures();

    /**
     * Replaces the cached features with this list.
     */
    void setFeatures(List<Feature> features);
}
