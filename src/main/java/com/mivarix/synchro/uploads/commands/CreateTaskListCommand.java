/*
 * Uploads one locally created Tasklist after swapping a temporary project id for its real server
 * id from IdsCache. On success it reads the created list back from the API and stores the
 * old-to-new server id mapping, which task uploads check for their task list id. It then overrides
 * the local task list, keyed by its local id.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.tasklists.TaskListsApi;
import com.mivarix.data.storage.tasklists.TaskListMapper;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.domain.entities.Tasklist;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class CreateTaskListCommand implements UploadCommand {

    @Inject
    TaskListsApi api;

    @Inject
    TaskListsLocalRepository localRepository;

    @Inject
    IdsCache idsCache;

    private Tasklist tasklist;

    public CreateTaskListCommand(Tasklist tasklist) {
        this.tasklist = tasklist;
        DaggerUploadCommandComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public UploadResult execute() {
        tasklist = updateFakeIdsIfRequired(tasklist);
        // Read before the upload so the cache entry maps the pre-upload id to the one the server
        // assigns.
        long fakeTasklistServerId = tasklist.getServerId();
        UploadResult result = api.createTaskList(tasklist);
        if (result == UploadResult.SUCCESS) {
            Tasklist lastTasklist = api.getLastTasklist();
            idsCache.storeRealServerId(fakeTasklistServerId, lastTasklist.getServerId());
            localRepository.overrideLocalTasklist(lastTasklist, tasklist.getId());
        }
        return result;
    }

    /**
     * For example, project id 7 mapped to 310 yields a task list whose project server id is 310.
     * An id not in the cache returns the given object unchanged.
     */
    private Tasklist updateFakeIdsIfRequired(Tasklist tasklist) {
        long fakeProjectIdServer = tasklist.getProjectId();
        if (idsCache.containsTemporalId(fakeProjectIdServer)) {
            long realProjectIdServer = idsCache.getRealServerId(fakeProjectIdServer);
            tasklist = TaskListMapper.updateProjectServerId(tasklist, realProjectIdServer);
        }
        return tasklist;
    }
}
