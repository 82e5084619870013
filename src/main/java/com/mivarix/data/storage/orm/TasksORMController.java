/*
 * Queries and writes TaskEntity rows through the helper's task DAO, including one join against
 * assignment rows. Filtered lookups go through three private helpers. getTasks excludes one
 * status, getNotDeletedTasksWithStatus requires one status and deleted = false, and getTask
 * returns the first row matching one column. Every method does nothing when getHelper() is null.
 * Failures are reported to checkIfThereIsASpecialSituation, and the method returns its starting
 * value: an empty list, or null for a single task. replaceTasks performs its delete and its
 * inserts inside one callBatchTasks call.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.mivarix.data.storage.orm.entity.AssignmentEntity;
import com.mivarix.data.storage.orm.entity.TaskEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class TasksORMController extends ORMController {

    /**
     * Lower bound used by replaceTasks: only rows with server_id >= 1 are deleted there, so a row
     * with server_id 0 is kept.
     */
    private static final int MINIMUM_VALID_SERVER_ID = 1;

    /**
     * "Open" here means any status other than "resolved". The deleted flag is not checked, so
     * deleted tasks in the project are included.
     */
    public List<TaskEntity> getOpenTasksByProjectId(long projectId) {
        return getTasks("project_id", projectId, "resolved");
    }

    /**
     * Orders by task_list_id, then position, both ascending. The status parameter is the value to
     * exclude, not the one to match.
     */
    private List<TaskEntity> getTasks(String primaryKeyColumnName, long primaryKeyValue, String status) {
        List<TaskEntity> taskEntities = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<TaskEntity, String> dao = helper.getTaskDao();
            try {
                QueryBuilder<TaskEntity, String> daoPreparedQuery = dao.queryBuilder();
                daoPreparedQuery.orderBy("task_list_id", true).orderBy("position", true).where().eq(primaryKeyColumnName, primaryKeyValue).
                        and().ne("status", status);

                taskEntities = daoPreparedQuery.query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getTasks");
            }
        }
        return taskEntities;
    }

    /**
     * Stricter than getOpenTasksByProjectId. Status must equal "open" exactly and deleted must be
     * false.
     */
    public List<TaskEntity> getOpenNonDeletedTasksByTaskListId(long taskListId) {
        return getNotDeletedTasksWithStatus("task_list_id", taskListId, "open");
    }

    /**
     * Matches one column, one exact status and deleted = false. Ties on task_list_id and position
     * fall back to created_at descending, newest first.
     */
    private List<TaskEntity> getNotDeletedTasksWithStatus(String primaryKeyColumnName, long primaryKeyValue, String status) {
        List<TaskEntity> taskEntities = Collections.emptyList();

        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<TaskEntity, String> dao = helper.getTaskDao();
            try {
                QueryBuilder<TaskEntity, String> daoPreparedQuery = dao.queryBuilder();
                daoPreparedQuery.orderBy("task_list_id", true).orderBy("position", true)
                        .orderBy("created_at", false).where().eq(primaryKeyColumnName,
                        primaryKeyValue)
                        .and().eq("status", status)
                        .and().eq("deleted", false);

                taskEntities = daoPreparedQuery.query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getNotDeletedTasksWithStatus");
            }
        }
        return taskEntities;
    }

    /**
     * Uses an IN clause on server_id with no ordering, so the row order comes from the database.
     * Ids with no stored task are simply absent from the result.
     */
    public List<TaskEntity> getTasks(List<Long> serverIds) {
        List<TaskEntity> taskEntities = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<TaskEntity, String> dao = helper.getTaskDao();
            try {
                QueryBuilder<TaskEntity, String> daoPreparedQuery = dao.queryBuilder();
                daoPreparedQuery.where().in("server_id", serverIds);

                taskEntities = daoPreparedQuery.query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getTasks");
            }
        }

        return taskEntities;
    }

    public TaskEntity getTaskByServerId(long serverId) {
        return getTask("server_id", serverId);
    }

    public TaskEntity getTaskByLocalId(long localId) {
        return getTask("_id", localId);
    }

    /**
     * Unlike the task-list lookup, this returns null in all three non-match cases: null helper, no
     * matching row, or a failed query.
     */
    private TaskEntity getTask(String primaryColumnName, long primaryColumnValue) {
        TaskEntity taskEntity = null;
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<TaskEntity, String> dao = helper.getTaskDao();
            try {
                QueryBuilder<TaskEntity, String> daoPreparedQuery = dao.queryBuilder();
                Where<TaskEntity, String> where = daoPreparedQuery.where();
                where.eq(primaryColumnName, primaryColumnValue);
                taskEntity = where.queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getTask");
            }
        }

        return taskEntity;
    }

    /**
     * One callBatchTasks call wraps all createOrUpdate calls. An exception ends the loop at that
     * entity.
     */
    public void addOrUpdateTasks(final List<TaskEntity> taskEntities) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<TaskEntity, String> dao = helper.getTaskDao();
            try {
                dao.callBatchTasks(new Callable<Object>() {
                    public Object call() throws Exception {
                        for (TaskEntity taskEntity : taskEntities) {
                            dao.createOrUpdate(taskEntity);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateTasks");
            }
        }
    }

    public void addOrUpdateTask(final TaskEntity taskEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<TaskEntity, String> dao = helper.getTaskDao();
            try {
                dao.createOrUpdate(taskEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateTask");
            }
        }
    }

    /**
     * The entity must be non-null: its id field is returned even when no insert took place.
     */
    public long createTask(final TaskEntity taskEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<TaskEntity, String> dao = helper.getTaskDao();
            try {
                dao.create(taskEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "createTask");
            }
        }
        return taskEntity.id;
    }

    /**
     * ORMLite's delete(T) removes the row by the entity's id field, so the passed entity needs its
     * id set.
     */
    public void deleteTask(final TaskEntity taskEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<TaskEntity, String> dao = helper.getTaskDao();
            try {
                dao.delete(taskEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "deleteTask");
            }
        }
    }

    /**
     * Joins tasks to assignments on task.server_id = assignment.task_id, limited to assignments
     * with this user_id. A task is only found if its server_id matches an assignment row. Order is
     * due_on ascending, then urgent descending, then position ascending.
     */
    public List<TaskEntity> getMyUnresolvedTasks(long userId) {
        List<TaskEntity> taskEntities = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<TaskEntity, String> taskDao = helper.getTaskDao();
            RuntimeExceptionDao<AssignmentEntity, String> assignmentsDao = helper.getAssignmentsDao();
            try {
                QueryBuilder<AssignmentEntity, String> assignmentQb = assignmentsDao.queryBuilder();
                assignmentQb.where().eq("user_id", userId);

                QueryBuilder<TaskEntity, String> daoPreparedQuery = taskDao.queryBuilder();
                daoPreparedQuery.join("server_id", "task_id", assignmentQb);
                daoPreparedQuery.orderBy("due_on", true)
                        .orderBy("urgent", false)
                        .orderBy("position", true).where().ne("status",
                        "resolved")
                        .and().ne("deleted", true);

                taskEntities = daoPreparedQuery.query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getMyUnresolvedTasks");
            }
        }
        return taskEntities;
    }

    public List<TaskEntity> getAllTasks() {
        List<TaskEntity> taskEntities = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<TaskEntity, String> dao = helper.getTaskDao();
            try {
                QueryBuilder<TaskEntity, String> daoPreparedQuery = dao.queryBuilder();
                taskEntities = daoPreparedQuery.query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getAllTasks");
            }
        }

        return taskEntities;
    }

    /**
     * "Archived" here means status "resolved" and deleted = false within one task list.
     */
    public List<TaskEntity> getArchivedTasksByTaskList(long tasklistLocalId) {
        return getNotDeletedTasksWithStatus("task_list_id", tasklistLocalId, "resolved");
    }

    /**
     * Clears a list's resolved tasks and inserts the given ones inside a single callBatchTasks
     * call.
     */
    public void replaceTasks(final List<TaskEntity> taskEntities, final long tasklistId) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<TaskEntity, String> dao = helper.getTaskDao();
            try {
                dao.callBatchTasks(new Callable<Object>() {
                    public Object call() throws Exception {
                        DeleteBuilder<TaskEntity, String> deleteStatement = dao.
                                deleteBuilder();
                        // Only rows matching all four conditions are removed. In list 7, a
                        // resolved row with server_id 12 and deleted = false is removed. A
                        // resolved row with server_id 0, an open row, and a resolved row with
                        // deleted = true are all kept.
                        deleteStatement.where().eq("task_list_id", tasklistId).and().
                                eq("status", "resolved").and().ge("server_id", MINIMUM_VALID_SERVER_ID)
                                .and().eq("deleted", false);
                        deleteStatement.delete();

                        // Inserts run after the delete using create, not createOrUpdate, so each
                        // entity is written as a new row.
                        for (TaskEntity taskEntity : taskEntities) {
                            dao.create(taskEntity);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateTasks");
            }
        }
    }

}
