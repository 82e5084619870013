/*
 * Holds the display-ready state of one file for the presentation layer: identity, name, MIME type,
 * URLs, type styling and the flags that steer how it is previewed, opened, downloaded or shared.
 * Instances are filled only through the nested Builder, which writes the private fields directly
 * and hands back the same object from build. The class has only getters, so once a mapper has
 * built an object the rest of the UI just reads it.
 */
package com.mivarix.presentation.files;

public class FileMVO {

    private long id;
    private boolean downloadable;
    private String name;
    private String mimeType;
    private String fileUrl;
    private boolean shouldDisplayPreview;
    private boolean isEmbeddable;
    private String thumbUrl;
    private boolean isBeingUploaded;
    private boolean isEligibleToBeOpenedInMivarix;
    private FileTypeMVO fileType;
    private String extension;
    private boolean canBeOpenedIfDownloaded;
    private String filenameForDownloading;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public boolean shouldDisplayPreview() {
        return shouldDisplayPreview;
    }

    public boolean isEmbeddable() {
        return isEmbeddable;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public boolean isBeingUploaded() {
        return isBeingUploaded;
    }

    public boolean isEligibleToBeOpenedInMivarix() {
        return isEligibleToBeOpenedInMivarix;
    }

    /**
     * Delegates to the enum, so fileType must have been set through the builder; with no type set
     * this call throws NullPointerException.
     */
    public int getFileTypeImageId() {
        return fileType.getImageId();
    }

    public int getFileTypeIconId() {
        return fileType.getIconId();
    }

    public String getExtension() {
        return extension;
    }

    /**
     * Null and the empty string both count as no URL, so a file built with fileUrl "" reports
     * false here.
     */
    public boolean hasFileUrl() {
        return fileUrl != null && !fileUrl.isEmpty();
    }

    /**
     * Same null-or-empty rule as hasFileUrl, applied to the thumbnail URL.
     */
    public boolean hasThumbnailUrl() {
        return thumbUrl != null && !thumbUrl.isEmpty();
    }

    public boolean canBeOpenedIfDownloaded() {
        return canBeOpenedIfDownloaded;
    }

    public String getFilenameForDownloading() {
        return filenameForDownloading;
    }

    /**
     * Package-private, so only code in this package, such as FilesMapper, can create instances.
     * Every setter returns the builder for chaining, and any field left unset keeps its Java
     * default of 0, false or null.
     */
    static class Builder {
        /**
         * One instance is created with the builder and filled in place by the setters.
         */
        private final FileMVO file = new FileMVO();

        Builder setId(long value) {
            file.id = value;
            return this;
        }

        Builder setName(String value) {
            file.name = value;
            return this;
        }

        Builder setDownloadable(boolean value) {
            file.downloadable = value;
            return this;
        }

        Builder setMimeType(String value) {
            file.mimeType = value;
            return this;
        }

        Builder setFileUrl(String value) {
            file.fileUrl = value;
            return this;
        }

        Builder setShouldDisplayPreview(boolean value) {
            file.shouldDisplayPreview = value;
            return this;
        }

        Builder setEmbeddable(boolean value) {
            file.isEmbeddable = value;
            return this;
        }

        Builder setThumbUrl(String value) {
            file.thumbUrl = value;
            return this;
        }

        Builder setIsBeingUploaded(boolean value) {
            file.isBeingUploaded = value;
            return this;
        }

        Builder setIsEligibleToBeOpenedInMivarix(boolean value) {
            file.isEligibleToBeOpenedInMivarix = value;
            return this;
        }

        Builder setFileType(FileTypeMVO value) {
            file.fileType = value;
            return this;
        }

        Builder setExtension(String value) {
            file.extension = value;
            return this;
        }

        Builder setCanBeOpenedIfDownloaded(boolean value) {
            file.canBeOpenedIfDownloaded = value;
            return this;
        }

        /**
         * Sets filenameForDownloading, which is read back through getFilenameForDownloading.
         */
        Builder setGetFilenameForDownloading(String value) {
            file.filenameForDownloading = value;
            return this;
        }

        /**
         * Returns the instance being filled rather than a copy, so setter calls made after build
         * still change the object already returned.
         */
        public FileMVO build() {
            return file;
        }
    }
}
