/*
 * Describes a file's server metadata together with local paths on the device, and derives display
 * and open rules from them. Instances come only from the Builder, which fills a single File in
 * place. isLocallyStored checks the file system on each call. isBeingUploaded compares the server
 * id with Entity.MINIMUM_VALID_SYNCHRONIZED_ID, and isEligibleToBeOpenedInMivarix builds on it.
 * getExtension works from the name, while getFileType and shouldDisplayPreview work from the MIME
 * type.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;
import java.util.Locale;

/**
 * A file attached to a task or conversation. A file picked on the device holds its path in the
 * file URL until it is stored for upload, where the path moves to the local URI. Until the server
 * knows it, its server id is a temporary one below 1.
 */
@SuppressWarnings("PMD.TooManyFields")
public class File implements Serializable {

    private static final String MIME_TYPE_IMAGE = "image/";
    private static final String MIME_TYPE_TEXT = "text/";
    private static final String MIME_TYPE_PDF = "application/pdf";
    private static final String[] MIME_TYPES_DOC = {"application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.oasis.opendocument.text", "application/rtf"};

    /**
     * Stays -1 until setId is called.
     */
    private long localId = -1;
    /**
     * A primitive, so it is 0 unless set; isBeingUploaded compares it with
     * Entity.MINIMUM_VALID_SYNCHRONIZED_ID.
     */
    private long serverId;
    private long createdAt;
    private long updatedAt;
    private String name;
    private String backend;
    private long projectId;
    private String parentId;
    private String backendId;
    private boolean dir;
    private boolean downloadable;
    private boolean previewable;
    private boolean embeddable;
    private boolean isPrivate;
    private String mimeType;
    private String publicToken;
    private boolean pinned;
    private long size;
    private long userId;
    private TargetType targetType;
    private long targetId;
    private String fileUrl;
    private String previewUrl;
    private String thumbUrl;
    private String localUri;
    private String status;
    private boolean areThereAppsToOpenThisFile;

    private File() {
    }

    public long getLocalId() {
        return localId;
    }

    public long getServerId() {
        return serverId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getName() {
        return name;
    }

    public String getBackend() {
        return backend;
    }

    public long getProjectId() {
        return projectId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getBackendId() {
        return backendId;
    }

    public boolean isDir() {
        return dir;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public boolean isPreviewable() {
        return previewable;
    }

    public boolean isEmbeddable() {
        return embeddable;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPublicToken() {
        return publicToken;
    }

    public boolean isPinned() {
        return pinned;
    }

    public long getSize() {
        return size;
    }

    public long getUserId() {
        return userId;
    }

    public TargetType getTargetType() {
        return targetType;
    }

    public long getTargetId() {
        return targetId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getLocalUri() {
        return localUri;
    }

    public String getStatus() {
        return status;
    }

    public boolean areThereAppsToOpenThisFile() {
        return areThereAppsToOpenThisFile;
    }

    /**
     * True for a file picked on the device whose path names an existing file.
     */
    public boolean isLocallyStored() {
        // Either path counts. isFile is false for a directory or a missing path, so a file deleted
        // after it was picked reports false.
        return (fileUrl != null && new java.io.File(fileUrl).isFile())
                || (localUri != null && new java.io.File(localUri).isFile());
    }

    public boolean isBeingUploaded() {
        return serverId < Entity.MINIMUM_VALID_SYNCHRONIZED_ID;
    }

    /**
     * Images show a preview: the thumbnail once uploaded, the local file before.
     */
    public boolean shouldDisplayPreview() {
        // The prefix match is case-sensitive, unlike getFileType: "image/png" gives true,
        // "IMAGE/PNG" gives false.
        return mimeType != null && mimeType.startsWith(MIME_TYPE_IMAGE);
    }

    /**
     * Only files the server already holds can be opened.
     */
    public boolean isEligibleToBeOpenedInMivarix() {
        return !isBeingUploaded();
    }

    public boolean canBeOpenedIfDownloaded() {
        // Both flags must be true; neither is derived here, as each is only set through the
        // builder.
        return downloadable && areThereAppsToOpenThisFile;
    }

    public String getFilenameForDownloading() {
        return name;
    }

    /**
     * The text after the last dot of the name, in upper case; empty when there is none.
     */
    public String getExtension() {
        // "README" has no dot and gives "". A null name gives "" as well.
        if (name == null || name.lastIndexOf('.') < 0) {
            return "";
        }
        // "report.final.pdf" gives "PDF", taken after the last dot only; "archive." gives ""
        // because nothing follows the dot.
        return name.substring(name.lastIndexOf('.') + 1).toUpperCase(Locale.US);
    }

    public FileType getFileType() {
        FileType fileType = FileType.GENERIC;
        if (mimeType != null) {
            // Lower-casing first lets "Application/PDF" match the PDF constant.
            String type = mimeType.toLowerCase(Locale.US);
            if (type.equals(MIME_TYPE_PDF)) {
                fileType = FileType.PDF;
            } else if (type.startsWith(MIME_TYPE_TEXT)) {
                fileType = FileType.DOC;
            } else {
                // The loop has no break, but at most one entry can equal type, so the result is
                // the same. Any type not listed falls back to GENERIC.
                for (String docType : MIME_TYPES_DOC) {
                    if (type.equals(docType)) {
                        fileType = FileType.DOC;
                    }
                }
            }
        }
        return fileType;
    }

    public static class Builder {

        /**
         * One File is created per builder and filled in place by every setter.
         */
        private final File file = new File();

        /**
         * A file picked on the device: its name and size come from the path, which is kept as the
         * file URL. A missing file gets size 0.
         */
        public Builder withFilePath(String filePath) {
            // A name like "/sdcard/a/b.jpg" gives name "b.jpg". The path is not checked here.
            java.io.File localFile = new java.io.File(filePath);
            file.fileUrl = filePath;
            file.name = localFile.getName();
            // length() returns 0 for a missing path. Later calls to setName or setSize overwrite
            // what this method derived.
            file.size = localFile.length();
            return this;
        }

        public Builder setId(long id) {
            file.localId = id;
            return this;
        }

        public Builder setServerId(long serverId) {
            file.serverId = serverId;
            return this;
        }

        public Builder setCreatedAt(long createdAt) {
            file.createdAt = createdAt;
            return this;
        }

        public Builder setUpdatedAt(long updatedAt) {
            file.updatedAt = updatedAt;
            return this;
        }

        public Builder setName(String name) {
            file.name = name;
            return this;
        }

        public Builder setBackend(String backend) {
            file.backend = backend;
            return this;
        }

        public Builder setProjectId(long projectId) {
            file.projectId = projectId;
            return this;
        }

        public Builder setParentId(String parentId) {
            file.parentId = parentId;
            return this;
        }

        public Builder setBackendId(String backendId) {
            file.backendId = backendId;
            return this;
        }

        public Builder setDir(boolean dir) {
            file.dir = dir;
            return this;
        }

        public Builder setDownloadable(boolean downloadable) {
            file.downloadable = downloadable;
            return this;
        }

        public Builder setPreviewable(boolean previewable) {
            file.previewable = previewable;
            return this;
        }

        public Builder setEmbeddable(boolean embeddable) {
            file.embeddable = embeddable;
            return this;
        }

        public Builder setPrivate(boolean isPrivate) {
            file.isPrivate = isPrivate;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            file.mimeType = mimeType;
            return this;
        }

        public Builder setPublicToken(String publicToken) {
            file.publicToken = publicToken;
            return this;
        }

        public Builder setPinned(boolean pinned) {
            file.pinned = pinned;
            return this;
        }

        public Builder setSize(long size) {
            file.size = size;
            return this;
        }

        public Builder setUserId(long userId) {
            file.userId = userId;
            return this;
        }

        public Builder setTargetType(TargetType targetType) {
            file.targetType = targetType;
            return this;
        }

        public Builder setTargetId(long targetId) {
            file.targetId = targetId;
            return this;
        }

        public Builder setFileUrl(String fileUrl) {
            file.fileUrl = fileUrl;
            return this;
        }

        public Builder setPreviewUrl(String previewUrl) {
            file.previewUrl = previewUrl;
            return this;
        }

        public Builder setThumbUrl(String thumbUrl) {
            file.thumbUrl = thumbUrl;
            return this;
        }

        public Builder setLocalUri(String localUri) {
            file.localUri = localUri;
            return this;
        }

        public Builder setStatus(String status) {
            file.status = status;
            return this;
        }

        public Builder setAreThereAppsToOpenThisFile(boolean areThereAppsToOpenThisFile) {
            file.areThereAppsToOpenThisFile = areThereAppsToOpenThisFile;
            return this;
        }

        /**
         * Hands out the file being built; use a new builder for another file.
         */
        public File build() {
            // Returns the builder's own instance, not a copy, so a setter called after build still
            // changes the returned file.
            return file;
        }
    }
}
