/*
 * Reads and writes task-list rows through the task-list DAO supplied by the inherited getHelper().
 * Every method does nothing when the helper is null. Any exception goes to
 * checkIfThereIsASpecialSituation together with the method's name instead of propagating, so
 * callers get the method's starting value. For list reads that is an empty list; for single
 * lookups it is a new blank TaskListEntity. List reads share one ordering: position ascending,
 * then created_at descending, and rows with deleted set are skipped.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.mivarix.data.storage.orm.entity.TaskListEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class TasksListORMController extends ORMController {


    /**
     * Filters on project_id and deleted = false. When two lists share a position, the newer one by
     * created_at comes first, for example position 1 created later before position 1 created
     * earlier.
     */
    public List<TaskListEntity> getTasklistsByProjectId(long projectId) {
        // Collections.emptyList() is immutable, so callers that receive it on a null helper or a
        // failed query cannot add to it.
        List<TaskListEntity> tasklistsEntities = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<TaskListEntity, String> taskListsDao = helper.getTasklistDao();
            try {
                QueryBuilder<TaskListEntity, String> tasklistsByProjectSelect = taskListsDao.queryBuilder();
                tasklistsEntities = tasklistsByProjectSelect.orderBy("position", true)
                        .orderBy("created_at", false).
                                where().eq("project_id", projectId)
                        .and().eq("deleted", false)
                        .query();

            } catch (Exception e) {
                // The exception is swallowed after reporting, and the empty list from above is
                // returned.
                checkIfThereIsASpecialSituation(this, e, "getTasklistsByProjectId");

            }

        }
        return tasklistsEntities;
    }

    public TaskListEntity getTasklistByLocalId(long localId) {
        return getTasklist("_id", localId);
    }

    public TaskListEntity getTasklistByServerId(long serverId) {
        return getTasklist("server_id", serverId);
    }

    /**
     * Applies the same ordering as getTasklistsByProjectId across all projects, filtering only on
     * deleted.
     */
    public List<TaskListEntity> getTasklists() {
        List<TaskListEntity> tasklistsEntities = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<TaskListEntity, String> taskListsDao = helper.getTasklistDao();
            try {
                QueryBuilder<TaskListEntity, String> tasklistsByProjectSelect = taskListsDao.queryBuilder();
                tasklistsEntities = tasklistsByProjectSelect.orderBy("position", true)
                        .orderBy("created_at", false).
                                where().eq("deleted", false)
                        .query();

            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getTasklists");

            }

        }
        return tasklistsEntities;
    }

    /**
     * The result has three cases. A blank TaskListEntity is returned when the helper is null or
     * the query throws. Null is returned when the query runs and no row matches. Otherwise the
     * first matching row is returned.
     */
    private TaskListEntity getTasklist(String primaryKeyColumnName, long primaryKeyValue) {
        final TaskListEntity[] taskListEntity = {new TaskListEntity()};
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<TaskListEntity, String> dao = helper.getTasklistDao();
            try {
                QueryBuilder<TaskListEntity, String> daoTasklistPreparedQuery = dao.queryBuilder();
                Where<TaskListEntity, String> where = daoTasklistPreparedQuery.where();
                where.eq(primaryKeyColumnName, primaryKeyValue);
                // queryForFirst yields null when nothing matches, which replaces the blank
                // placeholder.
                taskListEntity[0] = where.queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getTasklist");
            }

        }

        return taskListEntity[0];
    }

    /**
     * callBatchTasks runs every createOrUpdate inside one batch call. createOrUpdate inserts rows
     * whose id is not found and updates the rest. An exception stops the loop at that entity and
     * is reported here.
     */
    public void addOrUpdateTasklists(final List<TaskListEntity> tasklistsEntities) {

        ORMHelper helper = getHelper();

        if (helper != null) {
            final RuntimeExceptionDao<TaskListEntity, String> dao = helper.getTasklistDao();
            try {
                dao.callBatchTasks(new Callable<Object>() {
                    public Object call() throws Exception {
                        for (TaskListEntity tasklistsEntity : tasklistsEntities) {
                            dao.createOrUpdate(tasklistsEntity);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateTasklists");

            }

        }

    }


    public void addOrUpdateTasklist(final TaskListEntity taskList) {

        ORMHelper helper = getHelper();

        if (helper != null) {
            final RuntimeExceptionDao<TaskListEntity, String> dao = helper.getTasklistDao();
            try {
                dao.createOrUpdate(taskList);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateTasklist");
            }

        }

    }

    /**
     * Returns the id field of the passed entity after create. If the helper is null or create
     * fails, that is whatever id the entity already held. The entity must be non-null because its
     * id is read on every path.
     */
    public long createTasklist(final TaskListEntity taskListEntity) {
        ORMHelper helper = getHelper();

        if (helper != null) {
            final RuntimeExceptionDao<TaskListEntity, String> dao = helper.getTasklistDao();
            try {
                dao.create(taskListEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "createTasklist");
            }
        }
        return taskListEntity.id;
    }
}
