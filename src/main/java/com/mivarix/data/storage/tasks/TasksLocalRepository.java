/*
 * Declares local storage for tasks, read by project, tasklist, local or server id, or user. Many
 * edit methods take a local id and return the changed Task. Open tasks of a project are stored
 * together with a list of tasks to delete, and archived tasks are replaced per tasklist.
 */
package com.mivarix.data.storage.tasks;

import com.mivarix.data.storage.ItemLocalRepository;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.TaskStartAndDueDate;
import com.mivarix.domain.entities.Tasklist;

import java.util.List;

public interface TasksLocalRepository extends ItemLocalRepository {
    List<Task> getOpenTasksByProjectId(long projectLocalId);

    List<Task> getArchivedTasksByTasklist(long tasklistId);

    Task getTaskByLocalId(long taskId);
    List<Task> getNonDeletedTasksByTaskListId(long taskListId);

    Task getTaskByServerId(long taskId);

    void store(List<Task> tasks);

    void markTaskAsDeleted(long taskLocalId);

    void storeOpenTasksByProjectId(List<Task> tasksToStore, List<Task> tasksToDelete, long projectId);

    void replaceArchivedTasksByTasklist(List<Task> tasks, long tasklist);

    void deleteTaskByServerId(long taskServerId);

    /**
     * Takes the replacement Task and the local id separately, so the stored row is chosen by
     * localId rather than by the Task's own ids.
     */
    void overrideLocalTask(Task fakeTask, long localId);

    Task enableTaskUrgency(long taskLocalId);

    Task disableTaskUrgency(long taskLocalId);

    void storeTask(Task task);

    Task changeTaskStartAndDueDate(long taskLocalId, TaskStartAndDueDate startAndDueDate);

    Task moveTask(Task task, Tasklist destination);

    Task changeDescription(long taskLocalId, String description);

    Task changeTitle(long taskLocalId, String title);

    List<Task> getMyTasks(long userId);

    Task setSolvedStatus(long taskLocalId, boolean isSolved);

    Task createTask(Task task);

    List<Task> getTasks(List<Long> taskIds);
}
