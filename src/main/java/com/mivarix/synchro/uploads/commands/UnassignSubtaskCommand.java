/*
 * Tells the server to unassign a subtask, first swapping a temporal server id for the real one
 * when the id cache knows it.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.data.storage.tasks.SubtaskMapper;
import com.mivarix.domain.entities.Subtask;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class UnassignSubtaskCommand implements UploadCommand {

  @Inject
  SubtasksApi subtasksApi;
  @Inject
  IdsCache idsCache;

  private Subtask subtask;

  public UnassignSubtaskCommand(Subtask subtask) {
    this.subtask = subtask;
    DaggerUploadCommandComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent()).build().inject(this);
  }

  @Override
  public UploadResult execute() {
    // The resolved subtask replaces the field, so a repeated execute starts from it.
    subtask = updateFakeIdsIfRequired(subtask);
    return subtasksApi.changeSubtaskUnassign(subtask);
  }

  /**
   * Example: a server id 7 that the cache maps to real id 42 yields a subtask carrying 42; an id
   * the cache lacks returns the subtask unchanged.
   */
  private Subtask updateFakeIdsIfRequired(Subtask subtask) {
    long serverId = subtask.getServerId();
    if (idsCache.containsTemporalId(serverId)) {
      long realServerId = idsCache.getRealServerId(serverId);
      return SubtaskMapper.updateSubtaskServerId(subtask, realServerId);
    }
    return subtask;
  }
}
