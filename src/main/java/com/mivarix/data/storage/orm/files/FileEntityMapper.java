/*
 * Copies every persisted field between FileEntity rows and File domain objects. Reading either
 * takes the row's own local id along with a precomputed flag saying whether an app can open the
 * file, or takes a caller-supplied id and sets no flag. Writing either builds a new entity, whose
 * status defaults to "new" when absent, or overwrites an existing entity in place, keeping its
 * local id. The target type is stored as its value and turned back into an enum with
 * TargetType.fromValue.
 */
package com.mivarix.data.storage.orm.files;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.orm.entity.FileEntity;
import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.TargetType;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a {@link FileEntity} to a {@link File} and back
 */
class FileEntityMapper {
    /**
     * Looks up each entity's flag by its local id. get returns null for a missing key, and
     * unboxing that null into the boolean parameter throws NullPointerException, so the array must
     * contain every entity's id. For example, ids 5 and 9 with {5:true, 9:false} give two files
     * flagged true and false, in input order.
     */
    public static List<File> map(List<FileEntity> fileEntities, LongSparseArray<Boolean> areThereAppsToOpenByFileId) {
        final List<File> files = new ArrayList<>(fileEntities.size());

        for (FileEntity fileEntity: fileEntities) {
            files.add(map(fileEntity, areThereAppsToOpenByFileId.get(fileEntity.id)));
        }

        return files;
    }

    /**
     * The File takes the row's generated local id, so this form is meant for rows already read
     * from the table.
     */
    public static File map(FileEntity fileEntity, boolean areThereAppsToOpenThisFile) {
        File.Builder file = new File.Builder();

        file.setId(fileEntity.id)
                .setServerId(fileEntity.serverId)
                .setCreatedAt(fileEntity.createdAt)
                .setUpdatedAt(fileEntity.updatedAt)
                .setName(fileEntity.name)
                .setBackend(fileEntity.backend)
                .setProjectId(fileEntity.projectId)
                .setParentId(fileEntity.parentId)
                .setBackendId(fileEntity.backendId)
                .setDir(fileEntity.isDir)
                .setDownloadable(fileEntity.downloadable)
                .setPreviewable(fileEntity.previewable)
                .setEmbeddable(fileEntity.embeddable)
                .setPrivate(fileEntity.isPrivate)
                .setMimeType(fileEntity.mimeType)
                .setPublicToken(fileEntity.publicToken)
                .setPinned(fileEntity.pinned)
                .setSize(fileEntity.size)
                .setUserId(fileEntity.userId)
                .setTargetType(TargetType.fromValue(fileEntity.targetType))
                .setTargetId(fileEntity.targetId)
                .setFileUrl(fileEntity.fileUrl)
                .setPreviewUrl(fileEntity.previewUrl)
                .setThumbUrl(fileEntity.thumbUrl)
                .setLocalUri(fileEntity.localUri)
                .setStatus(fileEntity.status)
                .setAreThereAppsToOpenThisFile(areThereAppsToOpenThisFile);

        return file.build();
    }

    /**
     * The new entity's id is never set here; callers that want to update an existing row must copy
     * its local id in themselves.
     */
    public static FileEntity map(File file) {
        FileEntity fileEntity = new FileEntity();
        fileEntity.serverId = file.getServerId();
        fileEntity.createdAt = file.getCreatedAt();
        fileEntity.updatedAt = file.getUpdatedAt();
        fileEntity.name = file.getName();
        fileEntity.backend = file.getBackend();
        fileEntity.projectId = file.getProjectId();
        fileEntity.parentId = file.getParentId();
        fileEntity.backendId = file.getBackendId();
        fileEntity.isDir = file.isDir();
        fileEntity.downloadable = file.isDownloadable();
        fileEntity.previewable = file.isPreviewable();
        fileEntity.embeddable = file.isEmbeddable();
        fileEntity.isPrivate = file.isPrivate();
        fileEntity.mimeType = file.getMimeType();
        fileEntity.publicToken = file.getPublicToken();
        fileEntity.pinned = file.isPinned();
        fileEntity.size = file.getSize();
        fileEntity.userId = file.getUserId();
        fileEntity.targetId = file.getTargetId();
        // Calls getValue on the target type, so a file without a target type throws here.
        fileEntity.targetType = file.getTargetType().getValue();
        fileEntity.fileUrl = file.getFileUrl();
        fileEntity.thumbUrl = file.getThumbUrl();
        fileEntity.previewUrl = file.getPreviewUrl();
        fileEntity.localUri = file.getLocalUri();
        fileEntity.status = file.getStatus();

        // Only this mapping fills in a default; updateEntity copies a null status unchanged.
        if (fileEntity.status == null) {
            fileEntity.status = "new";
        }

        return fileEntity;
    }

    /**
     * Order matters: the base overload overwrites serverId from the file, so the given id has to
     * be applied afterwards to take effect.
     */
    public static FileEntity updateEntity(FileEntity fileEntity, File file, long serverId) {
        FileEntity auxFileEntity = updateEntity(fileEntity, file);
        auxFileEntity.serverId = serverId;
        return auxFileEntity;
    }

    /**
     * Mutates and returns the same instance it was given, leaving its id alone so a later write
     * updates that row rather than creating another.
     */
    public static FileEntity updateEntity(FileEntity fileEntity, File file) {
        fileEntity.serverId = file.getServerId();
        fileEntity.createdAt = file.getCreatedAt();
        fileEntity.updatedAt = file.getUpdatedAt();
        fileEntity.name = file.getName();
        fileEntity.backend = file.getBackend();
        fileEntity.projectId = file.getProjectId();
        fileEntity.parentId = file.getParentId();
        fileEntity.backendId = file.getBackendId();
        fileEntity.isDir = file.isDir();
        fileEntity.downloadable = file.isDownloadable();
        fileEntity.previewable = file.isPreviewable();
        fileEntity.embeddable = file.isEmbeddable();
        fileEntity.isPrivate = file.isPrivate();
        fileEntity.mimeType = file.getMimeType();
        fileEntity.publicToken = file.getPublicToken();
        fileEntity.pinned = file.isPinned();
        fileEntity.size = file.getSize();
        fileEntity.userId = file.getUserId();
        fileEntity.targetId = file.getTargetId();
        fileEntity.targetType = file.getTargetType().getValue();
        fileEntity.fileUrl = file.getFileUrl();
        fileEntity.thumbUrl = file.getThumbUrl();
        fileEntity.previewUrl = file.getPreviewUrl();
        fileEntity.localUri = file.getLocalUri();
        fileEntity.status = file.getStatus();

        return fileEntity;
    }

    /**
     * Uses the supplied id in place of fileEntity.id and never sets the apps-to-open flag, so the
     * File keeps whatever the builder holds for it by default.
     */
    public static File map(FileEntity fileEntity, long temporalId) {
        File.Builder file = new File.Builder();

        file.setId(temporalId)
                .setServerId(fileEntity.serverId)
                .setCreatedAt(fileEntity.createdAt)
                .setUpdatedAt(fileEntity.updatedAt)
                .setName(fileEntity.name)
                .setBackend(fileEntity.backend)
                .setProjectId(fileEntity.projectId)
                .setParentId(fileEntity.parentId)
                .setBackendId(fileEntity.backendId)
                .setDir(fileEntity.isDir)
                .setDownloadable(fileEntity.downloadable)
                .setPreviewable(fileEntity.previewable)
                .setEmbeddable(fileEntity.embeddable)
                .setPrivate(fileEntity.isPrivate)
                .setMimeType(fileEntity.mimeType)
                .setPublicToken(fileEntity.publicToken)
                .setPinned(fileEntity.pinned)
                .setSize(fileEntity.size)
                .setUserId(fileEntity.userId)
                .setTargetType(TargetType.fromValue(fileEntity.targetType))
                .setTargetId(fileEntity.targetId)
                .setFileUrl(fileEntity.fileUrl)
                .setPreviewUrl(fileEntity.previewUrl)
                .setThumbUrl(fileEntity.thumbUrl)
                .setLocalUri(fileEntity.localUri)
                .setStatus(fileEntity.status);

        return file.build();
    }
}
