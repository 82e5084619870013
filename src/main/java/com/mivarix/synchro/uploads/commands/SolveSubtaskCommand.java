/*
 * Upload command that sends a subtask's solved status to the server and returns the API's result.
 * A server id that IdsCache lists as temporary is first swapped for the real one.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.data.storage.tasks.SubtaskMapper;
import com.mivarix.domain.entities.Subtask;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class SolveSubtaskCommand implements UploadCommand {
  @Inject IdsCache idsCache;
  @Inject SubtasksApi subtasksApi;
  private Subtask subtask;

  public SolveSubtaskCommand(Subtask subtask) {
    this.subtask = subtask;
    DaggerUploadCommandComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .build()
        .inject(this);
  }

  @Override
  public UploadResult execute() {
    // The field keeps the translated subtask, so a retried execute starts from the real id.
    subtask = updateFakeIdsIfRequired(subtask);
    return subtasksApi.changeSubtaskSolvedStatus(subtask);
  }

  /**
   * An unlisted id returns the same subtask object untouched.
   */
  private Subtask updateFakeIdsIfRequired(Subtask subtask) {
    long serverId = subtask.getServerId();
    if (idsCache.containsTemporalId(serverId)) {
      serverId = idsCache.getRealServerId(serverId);
      return SubtaskMapper.updateSubtaskServerId(subtask, serverId);
    }
    return subtask;
  }
}
