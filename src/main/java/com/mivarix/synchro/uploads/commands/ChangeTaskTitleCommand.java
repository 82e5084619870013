/*
 * Sends a task's changed title to the server. The constructor stores the task and injects idsCache
 * and tasksApi. execute swaps a temporary server id for the real one in IdsCache when present,
 * then passes the whole updated task to changeTitle.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.storage.tasks.TaskMapper;
import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class ChangeTaskTitleCommand implements UploadCommand {
    @Inject IdsCache idsCache;
    @Inject TasksApi tasksApi;

    private Task task;

    public ChangeTaskTitleCommand(Task task) {
        this.task = task;

        DaggerUploadCommandComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build().inject(this);
    }

    @Override
    public UploadResult execute() {
        // The resolved task is stored back in the field, so a repeated execute starts from it
        // rather than from the task given to the constructor.
        task = updateFakeIdsIfRequired(task);
        return tasksApi.changeTitle(task);
    }

    private Task updateFakeIdsIfRequired(Task task){
        long taskServerId = task.getServerId();
        if (idsCache.containsTemporalId(taskServerId)) {
            long realIdInTheServer = idsCache.getRealServerId(taskServerId);
            task = TaskMapper.INSTANCE.updateTaskServerId(task, realIdInTheServer);
        }
        return task;
    }
}
