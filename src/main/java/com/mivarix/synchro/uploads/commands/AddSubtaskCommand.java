/*
 * Uploads a subtask created locally, then records the id the server gave it. Before sending, a
 * task id that is a temporal id already mapped in IdsCache is swapped for the real one. After a
 * successful upload, the server's newest subtask replaces the local row, and the subtask's
 * temporal server id is mapped to the real one. Later commands on this subtask can then resolve
 * it.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository;
import com.mivarix.data.storage.tasks.SubtaskMapper;
import com.mivarix.domain.entities.Subtask;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class AddSubtaskCommand implements UploadCommand {

    @Inject SubtasksLocalRepository localRepository;

    @Inject SubtasksApi subtasksApi;

    @Inject IdsCache idsCache;

    private Subtask subtask;

    public AddSubtaskCommand(Subtask subtask) {
        this.subtask = subtask;
        // Fields are injected in the constructor, so the dependencies are ready before execute()
        // can run.
        DaggerUploadCommandComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build().inject(this);
    }

    @Override
    public UploadResult execute() {
        subtask = updateTargetIdIfRequired(subtask);
        // Read before the upload, so the key stored in the cache is the id the local copy carried.
        long subtaskServerId = subtask.getServerId();
        UploadResult uploadResult = subtasksApi.addSubtask(subtask);
        if (uploadResult == UploadResult.SUCCESS) {
            // Takes the server's latest subtask to be the one just added, and uses its server id.
            Subtask serverSubtask = subtasksApi.getLastSubTask();
            localRepository.overrideLocalSubtask(serverSubtask, subtask.getId());
            idsCache.storeRealServerId(subtaskServerId, serverSubtask.getServerId());
        }
        return uploadResult;
    }

    private Subtask updateTargetIdIfRequired(Subtask subtask) {
        long taskId = subtask.getTaskId();
        // True only once a mapping has been stored for this id. An unmapped id is sent unchanged.
        if (idsCache.containsTemporalId(taskId)) {
            long realTaskId = idsCache.getRealServerId(taskId);
            subtask = SubtaskMapper.updateTaskId(subtask, realTaskId);
        }
        return subtask;
    }
}
