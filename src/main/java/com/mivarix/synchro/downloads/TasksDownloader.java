/*
 * Syncs tasks between TasksApi and local storage: each downloaded task has its assigned user ids
 * written to AssignmentsLocalRepository before the tasks go into TasksLocalRepository. For project
 * and archived lists, addAssignedUsers also looks up each assignee in UsersLocalRepository and
 * remaps the task with the known users. getMyTasks clears the user's assignments on unarchived
 * tasks, re-stores from the api, then answers from local storage. The two change methods only
 * forward edits to the api.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.storage.tasks.AssignmentsLocalRepository;
import com.mivarix.data.storage.tasks.TaskMapper;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.User;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TasksDownloader {

  private final TasksApi tasksApi;
  private final TasksLocalRepository tasksLocalRepository;
  private final AssignmentsLocalRepository assignmentsLocalRepository;
  private final UsersLocalRepository usersLocalRepository;

  @Inject
  TasksDownloader(TasksApi tasksApi,
      TasksLocalRepository tasksLocalRepository,
      AssignmentsLocalRepository assignmentsLocalRepository,
      UsersLocalRepository usersLocalRepository) {
    this.tasksApi = tasksApi;
    this.tasksLocalRepository = tasksLocalRepository;
    this.assignmentsLocalRepository = assignmentsLocalRepository;
    this.usersLocalRepository = usersLocalRepository;
  }

  public void getTask(long taskId) {
    Task task = tasksApi.get(taskId);
    if (task != null) {
      assignmentsLocalRepository.storeAssignments(task.getServerId(), task.getAssignedUserIds());
      tasksLocalRepository.storeTask(task);
    }
  }

  public void changeTaskStartAndDueDate(Task task, boolean isChangeStartDate,
      boolean isChangeDueDate) {
    tasksApi.changeTaskStartAndDueDate(task, isChangeStartDate, isChangeDueDate);
  }

  public void changeTaskSolvedStatus(Task task, boolean isSolved) {
    tasksApi.changeTaskSolvedStatus(task, isSolved);
  }

  public List<Task> getOpenTasksByProjectId(long projectId) {
    // Former open tasks are read before the download and handed to the repository together with
    // the fresh list.
    List<Task> formerTasks = tasksLocalRepository.getOpenTasksByProjectId(projectId);
    List<Task> tasks = tasksApi.getOpenTasksByProject(projectId);

    if (tasks != null) {
      List<Task> tasksWithUsers = addAssignedUsers(tasks);
      tasksLocalRepository.storeOpenTasksByProjectId(tasksWithUsers, formerTasks, projectId);
    }
    // The raw api list is returned, not the user-enriched copies; null means nothing was stored.
    return tasks;
  }

  public void getArchivedTasksByTaskListId(long taskListId) {
    List<Task> tasks = tasksApi.getArchivedTasksByTaskList(taskListId);
    if (tasks != null) {
      List<Task> tasksWithUsers = addAssignedUsers(tasks);
      // Unlike the open-task path, no former list is read; the repository gets only the new tasks
      // and the list id.
      tasksLocalRepository.replaceArchivedTasksByTasklist(tasksWithUsers, taskListId);
    }
  }

  /**
   * Builds a new list in input order; tasks without assignees pass through unchanged, while the
   * others get their assignments stored and are remapped with the users the local store knows. For
   * example, ids [5, 9] where only user 5 is known yield a task mapped with one user.
   */
  private ArrayList<Task> addAssignedUsers(List<Task> tasks) {
    ArrayList<Task> tasksArrayList = new ArrayList<>();
    for (Task task : tasks) {
      if (task.getAssignedUserIds().length > 0) {
        assignmentsLocalRepository.storeAssignments(task.getServerId(), task.getAssignedUserIds());
        List<User> users = new ArrayList<>();
        for (long id : task.getAssignedUserIds()) {
          User user = usersLocalRepository.getUserByServerId(id);
          if (user.isAKnownUser()) {
            users.add(user);
          }
        }
        task = TaskMapper.INSTANCE.map(task, users, null);
      }
      tasksArrayList.add(task);
    }
    return tasksArrayList;
  }

  public List<Task> getMyTasks(long userId) {
    List<Task> myTasks = tasksApi.getMyTasks(userId);
    // On a null api answer nothing local changes and the stored tasks for the user are returned.
    if (myTasks == null) {
      return tasksLocalRepository.getMyTasks(userId);
    }
    // The user's assignments on unarchived tasks are deleted before this download's assignments
    // are stored, so the delete cannot remove them.
    unassignAllMyUnarchivedTasks(userId);
    for (Task task : myTasks) {
      assignmentsLocalRepository.storeAssignments(task.getServerId(), task.getAssignedUserIds());
    }
    tasksLocalRepository.store(myTasks);
    // The answer is reread from local storage rather than taken from the api list.
    return tasksLocalRepository.getMyTasks(userId);
  }

  private void unassignAllMyUnarchivedTasks(long userId) {
    assignmentsLocalRepository.deleteAssignmentsFromUnarchivedTasks(userId);
  }
}
