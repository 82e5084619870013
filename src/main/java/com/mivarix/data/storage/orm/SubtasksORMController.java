/*
 * Reads and writes subtasks through the subtask DAO. The list queries all sort by position
 * ascending and differ only in their filters: unresolved, not deleted and assigned to a user; not
 * deleted within one task; or every subtask of one task. Single lookups by local or server id
 * share one private method and return null when nothing is found. Writers save one entity, save a
 * batch, or delete one. In every method, a null helper skips the work and exceptions go to
 * checkIfThereIsASpecialSituation.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.mivarix.data.storage.orm.entity.SubtaskEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class SubtasksORMController extends ORMController {
    /**
     * All three conditions are joined with and(), so a subtask must be assigned to userID,
     * unresolved and not deleted to appear.
     */
    public List<SubtaskEntity> getUnresolvedSubtasksAssignedTo(long userID) {
        List<SubtaskEntity> result = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<SubtaskEntity, String> dao = helper.getSubtaskDao();
            try {
                result = dao.queryBuilder()
                        .orderBy("position", true)
                        .where()
                        .eq("assigned_user_id", userID)
                        .and()
                        .eq("resolved", false)
                        .and()
                        .eq("deleted", false)
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getNotDeletedSubtasksAssignedTo");
            }
        }
        return result;
    }

    /**
     * Keeps only the task's subtasks not marked deleted; getSubtasksByTaskId differs only by also
     * returning deleted ones.
     */
    public List<SubtaskEntity> getNotDeletedSubtasksByTaskId(long id) {
        List<SubtaskEntity> result = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<SubtaskEntity, String> dao = helper.getSubtaskDao();
            try {
                result = dao.queryBuilder()
                        .orderBy("position", true)
                        .where()
                        .eq("task_id", id)
                        .and()
                        .eq("deleted", false)
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getNotDeletedSubtasksByTaskId");
            }
        }
        return result;
    }

    public List<SubtaskEntity> getSubtasksByTaskId(long id) {
        List<SubtaskEntity> result = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<SubtaskEntity, String> dao = helper.getSubtaskDao();
            try {
                result = dao.queryBuilder()
                        .orderBy("position", true)
                        .where()
                        .eq("task_id", id)
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getSubtasksByTaskId");
            }
        }
        return result;
    }

    public SubtaskEntity getSubtaskByServerId(long serverId) {
        return getSubtask("server_id", serverId);
    }

    public SubtaskEntity getSubtaskByLocalId(long id) {
        return getSubtask("_id", id);
    }

    /**
     * The first argument names the column to match, so one query serves both "_id" and "server_id"
     * lookups.
     */
    private SubtaskEntity getSubtask(String idFieldName, long id) {
        SubtaskEntity result = null;
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<SubtaskEntity, String> dao = helper.getSubtaskDao();
            try {
                result = dao.queryBuilder()
                        .where()
                        .eq(idFieldName, id)
                        .queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getSubtask");
            }
        }
        return result;
    }

    public void addOrUpdateSubtask(SubtaskEntity subtaskEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<SubtaskEntity, String> dao = helper.getSubtaskDao();
            try {
                dao.createOrUpdate(subtaskEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateSubtask");
            }
        }
    }

    /**
     * The loop runs inside one callBatchTasks call; the first failing entity stops the remaining
     * writes, and the exception is reported once for the list.
     */
    public void addOrUpdateSubtasks(final List<SubtaskEntity> subtaskEntities) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<SubtaskEntity, String> dao = helper.getSubtaskDao();
            try {
                dao.callBatchTasks(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        for (SubtaskEntity subtaskEntity : subtaskEntities) {
                            dao.createOrUpdate(subtaskEntity);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateSubtasks");
            }
        }
    }

    /**
     * The DAO deletes the row matching the entity's id.
     */
    public void deleteSubtask(SubtaskEntity subtaskEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<SubtaskEntity, String> dao = helper.getSubtaskDao();
            try {
                dao.delete(subtaskEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "deleteSubtask");
            }
        }
    }
}
