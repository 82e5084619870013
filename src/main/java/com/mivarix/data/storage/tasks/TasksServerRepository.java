/*
 * Declares requests for tasks to a server: fetching by tasklist, project, task or user, and one
 * call per change to a task. Every method returns void except getDeferredTaskDetails, which
 * returns a Runnable.
 */
package com.mivarix.data.storage.tasks;

import com.mivarix.data.storage.ItemServerRepository;
import com.mivarix.domain.entities.Task;

public interface TasksServerRepository extends ItemServerRepository {
    void getArchivedTasksByTasklistId(long tasklistServerId);

    void getOpenTasksByProjectId(long projectId);

    void getTaskDetails(long taskServerId);

    Runnable getDeferredTaskDetails(long taskServerId);

    void getMyTasks(long userId);

    void updateTaskUrgency(Task task);

    void invalidate();

    void changeTaskStartAndDueDate(Task task, boolean isTimeZoneEnabled, boolean isTaskUrgencyEnabled);

    void moveTask(Task originTask);

    void changeDescription(Task task);

    void changeTitle(Task task);

    void changeTaskTags(Task task);

    void setSolvedStatus(Task task, boolean solved);

    void assignTask(Task task);

    void unassignTask(Task task);

    void createTask(Task task);

    void createInitialTask(Task task);

    void deleteTask(Task task);

    @Override
    void requireSynchronize();
}
