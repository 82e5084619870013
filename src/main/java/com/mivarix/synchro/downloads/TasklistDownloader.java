/*
 * Downloads task lists from TaskListsApi and saves them through TaskListsLocalRepository, for one
 * project, for a single list, or for all lists. The two bulk methods read the current local lists
 * before calling the api, then pass the prior and the fresh lists together to the repository.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.tasklists.TaskListsApi;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.domain.entities.Tasklist;

import java.util.List;

import javax.inject.Inject;

public class TasklistDownloader {

  private final TaskListsApi taskListsApi;
  private final TaskListsLocalRepository taskListsLocalRepository;

  @Inject
  public TasklistDownloader(TaskListsApi taskListsApi,
      TaskListsLocalRepository taskListsLocalRepository) {
    this.taskListsApi = taskListsApi;
    this.taskListsLocalRepository = taskListsLocalRepository;
  }

  public List<Tasklist> getTaskLists(long projectId) {
    // Former lists are read before the api call so they reflect local state as it was before this
    // download.
    List<Tasklist> formerTasklists = taskListsLocalRepository.getTasklistsByProjectId(projectId);
    List<Tasklist> tasklists = taskListsApi.getTaskListByProjectId(projectId);
    if (tasklists != null) {
      taskListsLocalRepository.storeTasklist(tasklists, formerTasklists, projectId);
    }
    // Returns the api list, not the stored rows, and null when the api gave none.
    return tasklists;
  }

  public Tasklist getTasksListByServerId(long tasklistId) {
    Tasklist tasklist = taskListsApi.getTaskList(tasklistId);
    if (tasklist != null) {
      taskListsLocalRepository.storeTasklist(tasklist);
      // The single-list fetch answers with the row reread by server id after storing it.
      return taskListsLocalRepository.getTasklistByServerId(tasklistId);
    } else {
      return tasklist;
    }
  }

  /**
   * Same prior-then-fresh pattern as the project variant, but across all lists and with no return
   * value.
   */
  public void getTaskLists() {
    List<Tasklist> formerTasklists = taskListsLocalRepository.getTasklists();
    List<Tasklist> tasklists = taskListsApi.getTasklists();
    if (tasklists != null) {
      taskListsLocalRepository.storeTasklist(tasklists, formerTasklists);
    }
  }
}
