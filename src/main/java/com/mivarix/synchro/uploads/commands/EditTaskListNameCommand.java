/*
 * Uploads a task list's new name and then refreshes the local copy. The constructor stores the
 * task list and injects the ids cache, local repository and task-lists API. execute resolves a
 * temporary server id and sends the rename. On success it fetches the API's last task list, gives
 * it the edited list's local id and writes it over the local entry with that id.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.tasklists.TaskListsApi;
import com.mivarix.data.storage.tasklists.TaskListMapper;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.domain.entities.Tasklist;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class EditTaskListNameCommand implements UploadCommand {

    @Inject
    IdsCache idsCache;
    @Inject
    TaskListsLocalRepository localRepository;
    @Inject
    TaskListsApi taskListsApi;

    private Tasklist tasklist;

    public EditTaskListNameCommand(Tasklist tasklist) {
        this.tasklist = tasklist;
        DaggerUploadCommandComponent
            .builder()
            .applicationComponent(Application.getInstance().getApplicationComponent())
            .build()
            .inject(this);
    }

    @Override
    public UploadResult execute() {
        tasklist = updateTargetIdIfRequired(tasklist);
        UploadResult result = taskListsApi.editTaskListName(tasklist);
        if (result == UploadResult.SUCCESS) {
            Tasklist lastTasklist = taskListsApi.getLastTasklist();
            // The fetched list is given the edited list's local id before the override, so the
            // stored entry keeps the same local id.
            lastTasklist = TaskListMapper.updateLocalId(lastTasklist, tasklist.getId());
            localRepository.overrideLocalTasklist(lastTasklist, tasklist.getId());
        }
        return result;
    }

    private Tasklist updateTargetIdIfRequired(Tasklist local) {
        long targetId = local.getServerId();
        if (idsCache.containsTemporalId(targetId)) {
            final long newTaskListServerId = idsCache.getRealServerId(targetId);
            local = TaskListMapper.updateTaskListServerId(local, newTaskListServerId);
        }
        return local;
    }
}
