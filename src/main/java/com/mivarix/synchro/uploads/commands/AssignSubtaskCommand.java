/*
 * Sends a change to a subtask's assignment to the server. If the subtask still carries a temporal
 * server id that now has a mapping, a copy with the real id is sent instead. Otherwise the subtask
 * goes out unchanged.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.data.storage.tasks.SubtaskMapper;
import com.mivarix.domain.entities.Subtask;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class AssignSubtaskCommand implements UploadCommand {

    @Inject SubtasksApi subtasksApi;

    @Inject IdsCache idsCache;

    private Subtask subtask;

    public AssignSubtaskCommand(Subtask subtask) {
        this.subtask = subtask;
        DaggerUploadCommandComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build().inject(this);
    }

    @Override
    public UploadResult execute() {
        subtask = updateFakeIdsIfRequired(subtask);
        // The API's result is returned as it is. This command updates no local state.
        return subtasksApi.changeSubtaskAssign(subtask);
    }

    private Subtask updateFakeIdsIfRequired(Subtask subtask) {
        // Looks up the subtask's own server id, not its task id as AddSubtaskCommand does.
        long subtaskId = subtask.getServerId();
        if (idsCache.containsTemporalId(subtaskId)) {
            long realId = idsCache.getRealServerId(subtaskId);
            subtask =  SubtaskMapper.updateSubtaskServerId(subtask, realId);
        }
        return subtask;
    }
}
