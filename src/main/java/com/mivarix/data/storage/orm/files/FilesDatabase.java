/*
 * Local repository for task and conversation attachments, backed by a FilesORMController created
 * on each call and mapped through FileEntityMapper. Reads attach a flag to each file saying
 * whether an installed activity can view its MIME type, worked out through the PackageManager.
 * Writes match existing rows by server id or local id, set the status string ("new" or "deleted"),
 * and notify observers either with the affected server id or with ALL_IDS.
 */
package com.mivarix.data.storage.orm.files;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.ObservableRepository;
import com.mivarix.data.storage.files.FilesLocalRepository;
import com.mivarix.data.storage.orm.FilesORMController;
import com.mivarix.data.storage.orm.entity.FileEntity;
import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.Item;
import com.mivarix.domain.entities.TargetType;
import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.cache.IdsCache;

import java.util.List;

import javax.inject.Inject;

public class FilesDatabase extends ObservableRepository implements FilesLocalRepository {

    /**
     * Source of temporary server ids for files created locally, before the server has assigned
     * one.
     */
    private final IdsCache idsCache;
    /**
     * Used only to reach the PackageManager when checking for viewer apps.
     */
    private Context context;

    @Inject
    FilesDatabase(IdsCache idsCache, Context context) {
        this.idsCache = idsCache;
        this.context = context;
    }

    @Override
    public List<File> getFiles(Item item) {
        // Only TASK is handled as a task; every other target type is looked up as a conversation.
        if (item.getType() == TargetType.TASK) {
            return getTaskFiles(item.getServerId());
        } else {
            return getConversationFiles(item.getServerId());
        }
    }

    private List<File> getTaskFiles(long taskId) {
        final FilesORMController filesORMController = new FilesORMController();
        List<FileEntity> fileEntities = filesORMController.getFilesByTaskId(taskId);
        return FileEntityMapper.map(fileEntities, getAreThereAppsToOpenFileMap(fileEntities));
    }

    /**
     * Issues one PackageManager query per entity, keyed by local id, giving the map that
     * FileEntityMapper.map needs for every id in the list.
     */
    private LongSparseArray<Boolean> getAreThereAppsToOpenFileMap(List<FileEntity> fileEntities) {
        final LongSparseArray<Boolean> areThereAppsToOpenByFileId = new LongSparseArray<>(fileEntities.size());

        for (FileEntity fileEntity: fileEntities) {
            boolean areThereAppsToOpenThisFile = areThereAppsToOpenThisFile(fileEntity.mimeType);
            areThereAppsToOpenByFileId.append(fileEntity.id, areThereAppsToOpenThisFile);
        }

        return areThereAppsToOpenByFileId;
    }

    private List<File> getConversationFiles(long conversationId) {
        final FilesORMController filesORMController = new FilesORMController();
        List<FileEntity> fileEntities = filesORMController.getFilesByConversationId(conversationId);
        return FileEntityMapper.map(fileEntities, getAreThereAppsToOpenFileMap(fileEntities));
    }

    @Override
    public void storeFiles(TargetType targetType, long taskServerId, List<File> newFiles) {
        final FilesORMController filesORMController = new FilesORMController();
        markAsDeletedAllFilesByTargetTypeAndServerId(filesORMController, targetType, taskServerId);
        for (File file: newFiles) {
            storeFile(file);
        }
        notifyDataChanged(ALL_IDS);
    }

    private void markAsDeletedAllFilesByTargetTypeAndServerId(FilesORMController filesORMController, TargetType targetType, long taskServerId) {
        // The id is treated as a conversation id whenever the target type is not TASK.
        List<FileEntity> fileEntities = targetType == TargetType.TASK ? filesORMController.getFilesByTaskId(taskServerId) :
                filesORMController.getFilesByConversationId(taskServerId);

        for (FileEntity fileEntity: fileEntities) {
            fileEntity.status = "deleted";
            filesORMController.addOrUpdateFile(fileEntity);
        }
    }

    @Override
    public File storeFile(File file) {
        FilesORMController filesORMController = new FilesORMController();
        final FileEntity fileEntity = FileEntityMapper.map(file);

        // This is a lookup by server id, so a file whose server id is already stored updates that
        // row instead of adding another.
        FileEntity previousFileEntity = filesORMController.getFileByServerId(file.getServerId());

        if (previousFileEntity != null) {
            // Reusing the existing local id is what turns the write into an update; otherwise the
            // id keeps the default left by the mapper.
            fileEntity.id = previousFileEntity.id;
        }

        filesORMController.addOrUpdateFile(fileEntity);
        notifyDataChanged(fileEntity.serverId);
        return FileEntityMapper.map(fileEntity, areThereAppsToOpenThisFile(fileEntity.mimeType));
    }

    @Override
    public File createFile(File file) {
        final FilesORMController filesORMController = new FilesORMController();

        // The fresh entity takes every field from the file, and its server id is then replaced
        // with a temporary one from idsCache.
        final FileEntity fileEntity = FileEntityMapper.updateEntity(new FileEntity(), file, idsCache.createTemporalServerId());
        fileEntity.status = "new";
        // The returned File carries the local id produced by this insert, not any id held on the
        // entity.
        long temporalId = filesORMController.createFile(fileEntity);
        notifyDataChanged(fileEntity.serverId);

        return FileEntityMapper.map(fileEntity, temporalId);
    }

    @Override
    public File getFile(long localId) {
        final FilesORMController filesORMController = new FilesORMController();
        final FileEntity fileEntity = filesORMController.getFileByLocalId(localId);

        return FileEntityMapper.map(fileEntity, areThereAppsToOpenThisFile(fileEntity.mimeType));
    }

    @Override
    public void overrideLocalFile(File file, long localId) {
        final FilesORMController filesORMController = new FilesORMController();
        // Loads the row by local id and overwrites all of its fields from the file, server id
        // included, while its local id stays the same.
        final FileEntity fileEntity = FileEntityMapper.updateEntity(filesORMController.getFileByLocalId(localId), file);

        // Resetting the status to "new" replaces whatever status the incoming file carried.
        fileEntity.status = "new";

        filesORMController.addOrUpdateFile(fileEntity);
        notifyDataChanged(fileEntity.serverId);
    }

    @Override
    public List<File> moveFiles(Task updatedTask) {
        final FilesORMController filesORMController = new FilesORMController();
        List<FileEntity> fileEntities = filesORMController.getFilesByTaskId(updatedTask.getServerId());

        // With no files on the task nothing is written and no one is notified; the empty list is
        // still mapped and returned.
        if (!fileEntities.isEmpty()) {
            for (FileEntity fileEntity : fileEntities) {
                // Aligns each attachment's project with the task's current project, leaving every
                // other field unchanged.
                fileEntity.projectId = updatedTask.getProjectId();
            }

            filesORMController.addOrUpdateFiles(fileEntities);
            notifyDataChanged(ALL_IDS);
        }
        return FileEntityMapper.map(fileEntities, getAreThereAppsToOpenFileMap(fileEntities));
    }

    private boolean areThereAppsToOpenThisFile(String mimeType) {
        // Asks for activities that can handle ACTION_VIEW for this MIME type. MATCH_DEFAULT_ONLY
        // keeps only those that accept the default category, which is what an implicit view intent
        // reaches.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType(mimeType);
        PackageManager packageManager = context.getPackageManager();
        boolean noActivityFound;

        try {
            noActivityFound = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
        } catch (Exception e) {
            // Any failure during the query counts as no app being available.
            return false;
        }

        return !noActivityFound;
    }
}
