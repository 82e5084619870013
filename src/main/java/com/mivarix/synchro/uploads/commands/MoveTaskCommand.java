/*
 * Upload command that moves a task on the server and then overwrites the local copy with the task
 * the server returns. Before sending, project and task-list ids that IdsCache lists as temporary
 * are replaced with their real server ids.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.storage.tasks.TaskMapper;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class MoveTaskCommand implements UploadCommand {
  @Inject IdsCache idsCache;
  @Inject TasksLocalRepository localRepository;
  @Inject TasksApi api;

  private Task task;


  public MoveTaskCommand(Task task) {
    this.task = task;
    DaggerUploadCommandComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .build()
        .inject(this);
  }

  @Override
  public UploadResult execute() {
    Task taskWithoutFakeIds = updateFakeIdsIfRequired(task);
    UploadResult result = api.moveTask(taskWithoutFakeIds);

    if (result == UploadResult.SUCCESS) {
      Task serverTask = api.getLastTask();
      // The local task is overwritten only on SUCCESS, keyed by the id of the task as it was sent.
      localRepository.overrideLocalTask(serverTask, taskWithoutFakeIds.getId());
    }

    return result;
  }

  /**
   * Example: project 5 listed as temporary with real id 42 and an unlisted task list give a mapped
   * task with project 42 and the original list. When neither id is listed, the same Task object
   * comes back.
   */
  private Task updateFakeIdsIfRequired(Task task) {
    long projectId = task.getProjectId();
    long taskListId = task.getTaskListId();
    boolean idsMustBeUpdated = false;
    if (idsCache.containsTemporalId(projectId)) {
      idsMustBeUpdated = true;
      projectId = idsCache.getRealServerId(projectId);
    }
    if (idsCache.containsTemporalId(taskListId)) {
      idsMustBeUpdated = true;
      taskListId = idsCache.getRealServerId(taskListId);
    }
    if (idsMustBeUpdated) {
      return TaskMapper.INSTANCE.update(task, projectId, taskListId);
    }
    return task;
  }
}
