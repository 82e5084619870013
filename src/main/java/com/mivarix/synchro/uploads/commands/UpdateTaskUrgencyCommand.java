/*
 * Sends a task's urgency update to the server, passing the whole task after any temporal server id
 * is swapped for its real one from the id cache.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.storage.tasks.TaskMapper;
import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class UpdateTaskUrgencyCommand implements UploadCommand {

  @Inject TasksApi tasksApi;
  @Inject IdsCache idsCache;

  private Task task;

  public UpdateTaskUrgencyCommand(Task task) {
    this.task = task;
    DaggerUploadCommandComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent()).build().inject(this);
  }

  @Override
  public UploadResult execute() {
    // Resolution happens right before the call, and the result replaces the field.
    task = updateFakeIdsIfRequired(task);
    return tasksApi.updateTaskUrgency(task);
  }

  /**
   * Example: server id 7 mapped to real id 42 yields a task with 42; an unmapped id returns the
   * task as passed.
   */
  private Task updateFakeIdsIfRequired(Task task) {
    long serverId = task.getServerId();
    if (idsCache.containsTemporalId(serverId)) {
      long realServerId = idsCache.getRealServerId(serverId);
      return TaskMapper.INSTANCE.updateTaskServerId(task, realServerId);
    }
    return task;
  }
}
