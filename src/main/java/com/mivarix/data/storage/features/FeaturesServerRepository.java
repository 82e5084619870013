package com.mivarix.data.storage.features;

/**
 * Repository used for obtaining {@link com.mivarix.domain.entities.Feature} instances
 * from the server.
 */
public interface FeaturesServerRepository {

    /**
     * Asks the server for features. Nothing is returned to the caller.
     */
    void getFeatures();

    /**
     * Same request, returned as a Runnable to run later.
     */
    Runnable getDeferredFeatures();
}
