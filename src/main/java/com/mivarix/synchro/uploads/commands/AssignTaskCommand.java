/*
 * Sends a task's assigned user ids to the server under the task's server id. A temporal server id
 * that already has a mapping in IdsCache is first replaced by the real one through TaskMapper, so
 * the request names the task as the server knows it.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.storage.tasks.TaskMapper;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class AssignTaskCommand implements UploadCommand {

    @Inject TasksApi tasksApi;

    @Inject UsersLocalRepository usersLocalRepository;

    @Inject IdsCache idsCache;

    private Task task;

    public AssignTaskCommand(Task task) {
        this.task = task;
        DaggerUploadCommandComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build().inject(this);
    }

    @Override
    public UploadResult execute() {
        task = updateFakeIdsIfRequired(task);
        // Only the id and the assigned user ids are sent, not the whole task.
        return tasksApi.assignTask(task.getServerId(), task.getAssignedUserIds());
    }

    private Task updateFakeIdsIfRequired(Task task) {
        long taskId = task.getServerId();
        // For example, server id -4 mapped to 812 becomes 812. A real id, or a temporal id with no
        // mapping yet, passes through unchanged.
        if (idsCache.containsTemporalId(taskId)) {
            long realId =  idsCache.getRealServerId(taskId);
            task = TaskMapper.INSTANCE.updateTaskServerId(task, realId);
        }
        return task;
    }
}
