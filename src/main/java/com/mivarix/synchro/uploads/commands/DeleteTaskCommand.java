/*
 * Deletes a task on the server as an upload step. Construction injects the ids cache and tasks
 * API. execute then replaces a temporary task server id with the real one from the cache and sends
 * the resulting id to the delete call.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.storage.tasks.TaskMapper;
import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class DeleteTaskCommand implements UploadCommand {

    @Inject
    IdsCache idsCache;
    @Inject
    TasksApi tasksApi;

    private Task task;

    public DeleteTaskCommand(Task task) {
        this.task = task;
        DaggerUploadCommandComponent
            .builder()
            .applicationComponent(Application.getInstance().getApplicationComponent())
            .build()
            .inject(this);
    }

    @Override
    public UploadResult execute() {
        // Storing the result back keeps the task field in step with the id actually sent.
        task = updateFakeIdsIfRequired(task);
        return tasksApi.deleteTask(task.getServerId());
    }

    private Task updateFakeIdsIfRequired(Task local) {
        long targetId = local.getServerId();
        if (idsCache.containsTemporalId(targetId)) {
            final long newTaskServerId = idsCache.getRealServerId(targetId);
            local = TaskMapper.INSTANCE.updateTaskServerId(local, newTaskServerId);
        }
        return local;
    }
}
