package com.mivarix.domain.entities;

public abstract class AppConfiguration {

    /**
     * The comparison is strict, so a file of exactly the maximum size is not over the limit.
     */
    public boolean isMaxSizeExceedWith(File file) {
        return file.getSize() > attachedFileMaxSize();
    }

    /**
     * The comparison is strict, so running exactly the minimum version is not below it.
     */
    public boolean isBelowMinimum(AppServerConfiguration appServerConfiguration) {
        return currentVersion() < appServerConfiguration.getMinimumVersion();
    }

    public boolean isAppBelowRecommended(AppServerConfiguration appConfiguration) {
        return currentVersion() < appConfiguration.getLastVersion();
    }

    /**
     * True when the server's last version has already been checked (and suggested): the stored
     * last checked version is that version or above.
     */
    public boolean hasNotifiedBelowRecommended(AppServerConfiguration appServerConfiguration) {
        boolean hasNotifiedBelowRecommended = false;
        if (lastCheckedVersion() >= appServerConfiguration.getLastVersion()) {
            hasNotifiedBelowRecommended = true;
        }

        return hasNotifiedBelowRecommended;
    }

    public abstract long attachedFileMaxSize();

    public abstract int currentVersion();

    public abstract int lastCheckedVersion();
}
