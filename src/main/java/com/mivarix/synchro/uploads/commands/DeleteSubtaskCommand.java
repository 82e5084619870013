/*
 * Deletes a subtask on the server as an upload step. The constructor saves the subtask and injects
 * the subtasks API and ids cache. execute then resolves a temporary server id through the cache
 * before sending the numeric id to the delete call, so the request uses the resolved id.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.data.storage.tasks.SubtaskMapper;
import com.mivarix.domain.entities.Subtask;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class DeleteSubtaskCommand implements UploadCommand {

    @Inject
    SubtasksApi subtasksApi;
    @Inject
    IdsCache idsCache;

    private Subtask subtask;

    public DeleteSubtaskCommand(Subtask subtask) {
        this.subtask = subtask;
        DaggerUploadCommandComponent
            .builder()
            .applicationComponent(Application.getInstance().getApplicationComponent())
            .build()
            .inject(this);
    }

    @Override
    public UploadResult execute() {
        subtask = updateTargetIdIfRequired(subtask);
        return subtasksApi.deleteSubtask(subtask.getServerId());
    }

    private Subtask updateTargetIdIfRequired(Subtask local) {
        long targetId = local.getServerId();
        // An id the cache does not list as temporary is sent as it stands.
        if (idsCache.containsTemporalId(targetId)) {
            final long newServerId = idsCache.getRealServerId(targetId);
            local = SubtaskMapper.updateSubtaskServerId(local, newServerId);
        }
        return local;
    }
}
