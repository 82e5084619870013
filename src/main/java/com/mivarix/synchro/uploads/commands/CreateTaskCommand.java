/*
 * Uploads one locally created Task after replacing any temporary project or task list id with its
 * real server id from IdsCache. On success it reads the created task back from the API and moves
 * the task's assignments from the old server id to the new one. It then records the old-to-new
 * mapping in IdsCache and overrides the local task with the server copy, keyed by the local id.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.storage.tasks.AssignmentsLocalRepository;
import com.mivarix.data.storage.tasks.TaskMapper;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class CreateTaskCommand implements UploadCommand {

    @Inject
    TasksLocalRepository localRepository;

    @Inject
    TasksApi tasksApi;

    @Inject
    IdsCache idsCache;

    @Inject
    AssignmentsLocalRepository assignmentsLocalRepository;

    private Task task;

    public CreateTaskCommand(Task task) {
        this.task = task;
        DaggerUploadCommandComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public UploadResult execute() {
        UploadResult result;
        task = updateFakeIdsIfRequired(task);
        // Captured before the upload so the assignments and the cache entry can still be found
        // under the pre-upload id.
        long fakeServerId = task.getServerId();
        result = tasksApi.createTask(task);
        if (result == UploadResult.SUCCESS) {
            Task lastTask = tasksApi.getLastTask();
            assignmentsLocalRepository.deleteAssignments(fakeServerId);
            assignmentsLocalRepository.storeAssignments(lastTask.getServerId(),
                    lastTask.getAssignedUserIds());
            idsCache.storeRealServerId(fakeServerId, lastTask.getServerId());
            localRepository.overrideLocalTask(lastTask, task.getId());
        }
        return result;
    }

    /**
     * Asks the mapper for an updated task only when at least one id was temporary. For example,
     * project id 5 mapped to 120 and task list id 9 not in the cache gives update(task, 120, 9).
     * If neither id is in the cache, the task is returned unchanged.
     */
    private Task updateFakeIdsIfRequired(Task task) {
        boolean alreadyUpdated = false;
        long fakeProjectId = task.getProjectId();
        long fakeTasklistId = task.getTaskListId();
        if (idsCache.containsTemporalId(fakeProjectId)) {
            fakeProjectId = idsCache.getRealServerId(fakeProjectId);
            alreadyUpdated = true;
        }
        if (idsCache.containsTemporalId(fakeTasklistId)) {
            fakeTasklistId = idsCache.getRealServerId(fakeTasklistId);
            alreadyUpdated = true;
        }
        if (alreadyUpdated) {
            task = TaskMapper.INSTANCE.update(task, fakeProjectId, fakeTasklistId);
        }
        return task;
    }
}
