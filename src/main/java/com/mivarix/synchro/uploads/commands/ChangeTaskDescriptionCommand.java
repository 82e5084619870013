/*
 * Uploads a task's changed description by sending the whole task to the API. A temporal server id
 * with a stored mapping is first replaced through TaskMapper, so the request targets the task's
 * real server id.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.storage.tasks.TaskMapper;
import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class ChangeTaskDescriptionCommand implements UploadCommand {

    @Inject TasksApi tasksApi;

    @Inject IdsCache idsCache;

    private Task task;

    public ChangeTaskDescriptionCommand(Task task) {
        this.task = task;
        DaggerUploadCommandComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build().inject(this);
    }

    @Override
    public UploadResult execute() {
        task = updateFakeIdsIfRequired(task);
        // The rewritten task is kept in the field, and the API's result is returned unchanged.
        return tasksApi.changeDescription(task);
    }

    private Task updateFakeIdsIfRequired(Task task) {
        long taskServerId = task.getServerId();
        // True only after the task's own add upload has stored a mapping. Until then, the id is
        // sent as it is.
        if (idsCache.containsTemporalId(taskServerId)) {
            long realId =  idsCache.getRealServerId(taskServerId);
            task = TaskMapper.INSTANCE.updateTaskServerId(task, realId);
        }
        return task;
    }
}
