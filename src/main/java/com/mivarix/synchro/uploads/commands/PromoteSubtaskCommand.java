/*
 * Upload command that promotes a subtask on the server, first replacing its server id with the
 * real one if IdsCache lists it as temporary. The API call's result is returned as-is.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.data.storage.tasks.SubtaskMapper;
import com.mivarix.domain.entities.Subtask;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class PromoteSubtaskCommand implements UploadCommand {
  @Inject IdsCache idsCache;
  @Inject SubtasksApi subtasksApi;
  private Subtask subtask;

  public PromoteSubtaskCommand(Subtask subtask) {
    this.subtask = subtask;
    DaggerUploadCommandComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .build()
        .inject(this);
  }

  @Override
  public UploadResult execute() {
    // The translated subtask is kept in the field, so a repeated execute starts from the real id.
    subtask = updateTargetIdIfRequired(subtask);
    return subtasksApi.promoteSubtask(subtask);
  }

  /**
   * The parameter shadows the field; reassigning it here only changes the local copy.
   */
  private Subtask updateTargetIdIfRequired(Subtask subtask) {
    long serverId = subtask.getServerId();
    if (idsCache.containsTemporalId(serverId)) {
      serverId = idsCache.getRealServerId(serverId);
      subtask = SubtaskMapper.updateSubtaskServerId(subtask, serverId);
    }
    return subtask;
  }
}
