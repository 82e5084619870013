/*
 * Asks the server to unassign a task by id, first replacing a temporal server id with its real one
 * from the id cache.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.storage.tasks.TaskMapper;
import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class UnassignTaskCommand implements UploadCommand {

  @Inject
  TasksApi tasksApi;

  @Inject
  IdsCache idsCache;
  private Task task;

  public UnassignTaskCommand(Task task) {
    this.task = task;
    DaggerUploadCommandComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent()).build().inject(this);
  }

  @Override
  public UploadResult execute() {
    task = updateFakeIdsIfRequired(task);
    // Only the resolved server id is sent, not the rest of the task.
    return tasksApi.unassignTask(task.getServerId());
  }

  /**
   * For example, temporal id 7 mapped to real id 42 gives a task carrying 42 through TaskMapper;
   * an unmapped id returns the task as passed.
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
