/*
 * Keeps the links between tasks and users in the assignments table, using the task_id and user_id
 * columns, which are filled from server ids. A read returns an empty list when the helper is
 * missing or the query fails. Each write runs inside callBatchTasks on the assignments DAO, and
 * writes report failures to checkIfThereIsASpecialSituation instead of throwing, as reads do.
 * deleteAssignmentsfromUnarchivedTasks also reads the task table, as a subquery on task status.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.mivarix.data.storage.orm.entity.AssignmentEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class AssignmentsORMController extends ORMController {

    /**
     * Returns every assignment row whose task_id equals the given task server id, in no set order.
     */
    public List<AssignmentEntity> getAssignmentsByTaskServerId(long taskServerId) {
        List<AssignmentEntity> assignments = Collections.emptyList();
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<AssignmentEntity, String> assignmentsDao = ormHelper.getAssignmentsDao();
            try {
                assignments = assignmentsDao.queryBuilder()
                        .where()
                        .eq("task_id", taskServerId)
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getAssignmentsByTaskServerId");
            }
        }
        return assignments;
    }

    /**
     * Removes only rows that match both ids, so other users on the same task and other tasks of
     * the same user are kept.
     */
    public void deleteAssignment(final long taskServerId, final long userServerId) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            final RuntimeExceptionDao<AssignmentEntity, String> dao = ormHelper.getAssignmentsDao();
            try {
                dao.callBatchTasks(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        DeleteBuilder<AssignmentEntity, String> deleteBuilder = dao.deleteBuilder();
                        deleteBuilder.where()
                                .eq("task_id", taskServerId)
                                .and()
                                .eq("user_id", userServerId);
                        deleteBuilder.delete();
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "deleteAssignment");
            }
        }
    }

    public void storeAssignment(final long taskServerId, final long userServerId) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            final RuntimeExceptionDao<AssignmentEntity, String> dao = ormHelper.getAssignmentsDao();
            try {
                dao.callBatchTasks(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        // A fresh entity is built from the two ids alone, and createOrUpdate then
                        // decides by the entity's id whether to insert or update.
                        AssignmentEntity assignmentEntity = new AssignmentEntity();
                        assignmentEntity.userId = userServerId;
                        assignmentEntity.taskId = taskServerId;
                        dao.createOrUpdate(assignmentEntity);
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "storeAssignment");
            }
        }
    }

    /**
     * Drops every assignment of the task whatever the user, for example all three users linked to
     * task 42.
     */
    public void deleteAssignments(final long taskServerId) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            final RuntimeExceptionDao<AssignmentEntity, String> dao = ormHelper.getAssignmentsDao();
            try {
                dao.callBatchTasks(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        DeleteBuilder<AssignmentEntity, String> deleteBuilder = dao.deleteBuilder();
                        deleteBuilder.where().eq("task_id", taskServerId);
                        deleteBuilder.delete();
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "deleteAssignments");
            }
        }
    }

    public void deleteAssignmentsfromUnarchivedTasks(final long assignedUserId) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            final RuntimeExceptionDao<AssignmentEntity, String> dao = ormHelper.getAssignmentsDao();
            // The task DAO is raw-typed and serves only to build the subquery below.
            final RuntimeExceptionDao taskDao = ormHelper.getTaskDao();
            try {
                dao.callBatchTasks(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        // Removes the user's assignments on every task that is not resolved
                        QueryBuilder queryBuilder = taskDao.queryBuilder();
                        // The subquery lists the server_id of each task whose status is resolved,
                        // and this user's rows are deleted when their task_id is not in that list.
                        // Example: user 7 on tasks 10 (resolved) and 11 (open) keeps the row for
                        // 10 and loses 11. A task_id with no row in the task table is deleted as
                        // well.
                        queryBuilder.selectColumns("server_id")
                                    .where()
                                    .eq("status", "resolved");
                        DeleteBuilder<AssignmentEntity, String> deleteBuilder = dao.deleteBuilder();
                        deleteBuilder.where()
                                     .eq("user_id", assignedUserId)
                                     .and()
                                     .notIn("task_id", queryBuilder);
                        deleteBuilder.delete();
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "deleteAssignmentsfromUnarchivedTasks");
            }
        }
    }
}
