/*
 * Sends a subtask's due-on change to the server as an upload step. The constructor stores the
 * subtask and injects the ids cache and subtasks API. execute swaps a temporary server id for the
 * real one, then passes the whole subtask to the API.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.data.storage.tasks.SubtaskMapper;
import com.mivarix.domain.entities.Subtask;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class DueOnSubtaskCommand implements UploadCommand {

    @Inject
    IdsCache idsCache;
    @Inject
    SubtasksApi subtasksApi;

    private Subtask subtask;

    public DueOnSubtaskCommand(Subtask subtask) {
        this.subtask = subtask;
        DaggerUploadCommandComponent
            .builder()
            .applicationComponent(Application.getInstance().getApplicationComponent())
            .build()
            .inject(this);
    }

    @Override
    public UploadResult execute() {
        subtask = updateFakeIdsIfRequired(subtask);
        return subtasksApi.changeSubtaskDueOn(subtask);
    }

    private Subtask updateFakeIdsIfRequired(Subtask local) {
        long targetId = local.getServerId();
        // Any id the cache does not list as temporary is kept as it stands.
        if (idsCache.containsTemporalId(targetId)) {
            final long newSubtaskId = idsCache.getRealServerId(targetId);
            local = SubtaskMapper.updateSubtaskServerId(local, newSubtaskId);
        }
        return local;
    }
}
