/*
 * Passes feature requests straight to the downloader with no caching or expiry, so every
 * getFeatures call downloads. getDeferredFeatures wraps the same call in a Runnable that downloads
 * only when run.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.data.storage.features.FeaturesServerRepository;
import com.mivarix.synchro.downloads.FeaturesDownloader;

import javax.inject.Inject;

public class FeaturesSynchronizer implements FeaturesServerRepository {

    private final FeaturesDownloader downloader;

    @Inject
    public FeaturesSynchronizer(FeaturesDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public Runnable getDeferredFeatures() {
        return new Runnable() {
            @Override
            public void run() {
                getFeatures();
            }
        };
    }

    @Override
    public void getFeatures() {
        downloader.getFeatures();
    }
}
