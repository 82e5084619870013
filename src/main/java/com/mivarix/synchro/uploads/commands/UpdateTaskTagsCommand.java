/*
 * Pushes a task's tag ids to the server, first replacing a temporal server id with the real one
 * the id cache holds.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.storage.tags.TagsLocalRepository;
import com.mivarix.data.storage.tasks.TaskMapper;
import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class UpdateTaskTagsCommand implements UploadCommand {

  @Inject TasksApi tasksApi;
  @Inject TagsLocalRepository tagsLocalRepository;
  @Inject IdsCache idsCache;

  private Task task;

  public UpdateTaskTagsCommand(Task task) {
    this.task = task;
    DaggerUploadCommandComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent()).build().inject(this);
  }

  @Override
  public UploadResult execute() {
    // The resolved task is stored back in the field, so a repeated execute starts from it.
    task = updateFakeIdsIfRequired(task);
    return tasksApi.changeTaskTags(task.getServerId(), task.getTagIds());
  }

  /**
   * For example, temporal id 7 mapped to 42 makes TaskMapper return a task with server id 42; an
   * id the cache lacks leaves the task unchanged.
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
