/*
 * Server-supplied version limits and attachment size cap, created only through Builder, which
 * converts the size from megabytes to bytes before storing it. AppConfiguration compares the
 * running app's version against the minimum and last versions held here.
 */
package com.mivarix.domain.entities;

public class AppServerConfiguration {

    /**
     * 1024 * 1024 bytes, so sizes are treated as binary megabytes.
     */
    private static final int BYTES_PER_MEGABYTE = 1048576;

    private int minimumVersion;

    private int lastVersion;

    private long attachedFileMaxSize;

    /**
     * Private so instances come only from Builder.build().
     */
    private AppServerConfiguration() {
        //not instantiable
    }

    /**
     * Package-private: AppConfiguration, in this package, reads it for its below-minimum check.
     */
    int getMinimumVersion() {
        return minimumVersion;
    }

    public int getLastVersion() {
        return lastVersion;
    }

    public long getAttachedFileMaxSize() {
        return attachedFileMaxSize;
    }

    public static class Builder {

        private int minimumVersion;

        private int lastVersion;

        private long attachedFileMaxSize;

        public Builder setMinimumVersion(int minimumVersion) {
            this.minimumVersion = minimumVersion;
            return this;
        }

        public Builder setLastVersion(int lastVersion) {
            this.lastVersion = lastVersion;
            return this;
        }

        public Builder setAttachedFileMaxSize(long attachedFileMaxSizeInMegaBytes) {
            // The int constant is promoted to long, so the product is computed in long arithmetic;
            // for example 5 gives 5,242,880 bytes.
            long attachedFileMaxSizeInBytes = attachedFileMaxSizeInMegaBytes * BYTES_PER_MEGABYTE;
            attachedFileMaxSize = attachedFileMaxSizeInBytes;
            return this;
        }

        public AppServerConfiguration build() {
            AppServerConfiguration appServerConfiguration = new AppServerConfiguration();

            appServerConfiguration.minimumVersion = minimumVersion;
            appServerConfiguration.lastVersion = lastVersion;
            appServerConfiguration.attachedFileMaxSize = attachedFileMaxSize;

            return appServerConfiguration;
        }
    }
}
