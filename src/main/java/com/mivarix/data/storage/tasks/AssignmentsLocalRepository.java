/*
 * Declares local storage of task-to-user assignments keyed by task id. Assignments are handled
 * either one user at a time or as an array of user ids per task.
 */
package com.mivarix.data.storage.tasks;

public interface AssignmentsLocalRepository {
    void deleteAssignments(long taskId);
    long[] getAssignmentsUsersIdsByTask(long taskId);
    void storeAssignments(long taskId, long[] usersIds);
    void storeAssignment(long taskId, long userId);
    void deleteAssignment(long taskId, long userId);
    void deleteAssignmentsFromUnarchivedTasks(long userId);
}
