/*
 * Uploads a task's follower ids to the server. The constructor stores the task and fills idsCache
 * and tasksApi through a new upload command component. execute first replaces a temporary server
 * id with the real one held in IdsCache, then sends the followers under that id.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.storage.tasks.TaskMapper;
import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class ChangeTaskFollowersCommand implements UploadCommand {
    @Inject IdsCache idsCache;
    @Inject TasksApi tasksApi;

    private Task task;

    public ChangeTaskFollowersCommand(Task task) {
        this.task = task;

        DaggerUploadCommandComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build().inject(this);
    }

    @Override
    public UploadResult execute() {
        task = updateFakeIdsIfRequired(task);
        return tasksApi.changeFollowers(task.getServerId(), task.getFollowerIds());
    }

    private Task updateFakeIdsIfRequired(Task task){
        long taskServerId = task.getServerId();
        // An id the cache does not know as temporary is sent unchanged. A known one is swapped for
        // the real id its create command stored.
        if (idsCache.containsTemporalId(taskServerId)) {
            long realIdInTheServer = idsCache.getRealServerId(taskServerId);
            task = TaskMapper.INSTANCE.updateTaskServerId(task, realIdInTheServer);
        }
        return task;
    }
}
