/*
 * Task operations on the server as the app sees them: reads return domain Tasks, and each write
 * returns an UploadResult.
 */
package com.mivarix.data.remote.retrofitapi.tasks;

import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.commands.UploadResult;

import java.util.List;

public interface TasksApi {

    List<Task> getArchivedTasksByTaskList(long taskListId);

    List<Task> getOpenTasksByProject(long projectId);

    Task getLastTask();

    List<Task> getMyTasks(long currentUserId);

    Task get(long taskId);

    UploadResult createTask(Task task);

    UploadResult deleteTask(long mRemoteId);

    UploadResult moveTask(Task task);

    UploadResult changeTitle(Task task);

    UploadResult changeDescription(Task task);

    /**
     * Takes the task's remote id and the users' remote ids, unlike the writes that take a whole
     * Task.
     */
    UploadResult assignTask(long taskRemoteId, long[] userRemoteIds);

    UploadResult unassignTask(long taskRemoteId);

    UploadResult updateTaskUrgency(Task task);

    /**
     * Only this method and changeTaskStartAndDueDate take confirmation flags, matching the two
     * endpoint calls that send user-intent headers.
     */
    UploadResult changeTaskSolvedStatus(Task task, boolean userConfirmed);

    UploadResult changeTaskTags(long taskId, long[] tagsIds);

    UploadResult changeTaskStartAndDueDate(Task task, boolean confirmPastStartDate, boolean confirmPastDueDate);

    UploadResult changeFollowers(long id, long[] userRemoteIds);
}
