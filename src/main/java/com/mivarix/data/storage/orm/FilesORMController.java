/*
 * Stores and fetches file records attached to a task or a conversation, marked by a target_type of
 * Task or Conversation. Listing hides files whose status is deleted. Single lookups go by local
 * _id or server_id through one shared query. Writes either insert one file, insert-or-update one
 * file, or insert-or-update many in a batch. Failures go to checkIfThereIsASpecialSituation and
 * are not thrown.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.mivarix.data.storage.orm.entity.FileEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class FilesORMController extends ORMController {


    public List<FileEntity> getFilesByTaskId(long taskId) {
        return getFilesById(taskId, "Task");
    }

    public List<FileEntity> getFilesByConversationId(long conversationId) {
        return getFilesById(conversationId, "Conversation");
    }

    private List<FileEntity> getFilesById(long id, String targetType) {
        List<FileEntity> files = Collections.emptyList();
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<FileEntity, String> fileDao = ormHelper.getFileDao();
            try {
                // No ordering is set, so the files come in whatever order the database returns.
                // The result is an empty list when there is no helper or the query fails.
                files = fileDao.queryBuilder()
                        .where()
                        .eq("target_id", id)
                        .and()
                        .eq("target_type", targetType)
                        .and()
                        .ne("status", "deleted")
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getFilesById");
            }
        }
        return files;
    }

    public FileEntity getFileByServerId(long fileServerId) {
        return getFile("server_id", fileServerId);
    }

    public FileEntity getFileByLocalId(long localId) {
        return getFile("_id", localId);
    }

    private FileEntity getFile(String idColumn, long id) {
        // This blank entity is returned when there is no helper or the query throws. When no row
        // matches, queryForFirst gives null.
        FileEntity fileEntity = new FileEntity();
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<FileEntity, String> fileDao = ormHelper.getFileDao();
            try {
                fileEntity = fileDao.queryBuilder()
                        .where()
                        .eq(idColumn, id)
                        .queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getFile");
            }
        }
        return fileEntity;
    }

    public void addOrUpdateFile(FileEntity fileEntity) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<FileEntity, String> fileDao = ormHelper.getFileDao();
            try {
                // Inserts a file with a new id, and overwrites the row when that id is already
                // stored.
                fileDao.createOrUpdate(fileEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateFile");
            }
        }
    }

    public long createFile(FileEntity fileEntity) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<FileEntity, String> fileDao = ormHelper.getFileDao();
            try {
                fileDao.create(fileEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "createFile");
            }
        }
        // Returns the entity's id field after create. If the helper is missing or create fails,
        // the id the caller set comes back unchanged.
        return fileEntity.id;
    }

    public void addOrUpdateFiles(final List<FileEntity> files) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            final RuntimeExceptionDao<FileEntity, String> dao = ormHelper.getFileDao();
            try {
                // One callBatchTasks call covers the whole list, and each file is written with
                // createOrUpdate.
                dao.callBatchTasks(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        for (FileEntity fileEntity : files) {
                            dao.createOrUpdate(fileEntity);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateFiles");
            }
        }

    }
}
