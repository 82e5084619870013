/*
 * Refreshes one task from the server by invalidating and re-requesting, in order, the users list,
 * the task's details, its task list, its comments, its subtasks and its files. The task list is
 * found through the locally stored task, so that step needs the local repository to hold the task
 * under this server id.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.comments.CommentsServerRepository;
import com.mivarix.data.storage.files.FilesServerRepository;
import com.mivarix.data.storage.tasklists.TaskListsServerRepository;
import com.mivarix.data.storage.tasks.SubtasksServerRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.users.UsersServerRepository;

import javax.inject.Inject;

public class UpdateTaskDetailsLogic implements UpdateItemDetailsLogic {

  private final TasksLocalRepository tasksLocalRepository;
  private final TasksServerRepository tasksServerRepository;
  private final SubtasksServerRepository subtasksServerRepository;
  private final CommentsServerRepository commentsServerRepository;
  private final FilesServerRepository filesServerRepository;
  private final UsersServerRepository usersServerRepository;
  private final TaskListsServerRepository taskListsServerRepository;

  @Inject
  UpdateTaskDetailsLogic(
      TasksLocalRepository tasksLocalRepository,
      TasksServerRepository tasksServerRepository,
      SubtasksServerRepository subtasksServerRepository,
      CommentsServerRepository commentsServerRepository,
      FilesServerRepository filesServerRepository,
      UsersServerRepository usersServerRepository,
      TaskListsServerRepository taskListsServerRepository) {
    this.tasksLocalRepository = tasksLocalRepository;
    this.tasksServerRepository = tasksServerRepository;
    this.subtasksServerRepository = subtasksServerRepository;
    this.commentsServerRepository = commentsServerRepository;
    this.filesServerRepository = filesServerRepository;
    this.usersServerRepository = usersServerRepository;
    this.taskListsServerRepository = taskListsServerRepository;
  }

  @Override
  public void execute(long taskId) {
    // The users list is refreshed as a whole, not per task, and every fetch result in this method
    // is discarded.
    usersServerRepository.invalidate();
    usersServerRepository.getUsers();

    tasksServerRepository.invalidate();
    tasksServerRepository.getTaskDetails(taskId);

    // This runs after getTaskDetails. For example, execute(42) reads the local task with server id
    // 42 and, if its task list id is 7, refreshes task lists with getTasklistsByServerId(7).
    long taskListId = getTaskListIdByTaskServerId(taskId);
    taskListsServerRepository.invalidate();
    taskListsServerRepository.getTasklistsByServerId(taskListId);

    commentsServerRepository.invalidate(CommentsServerRepository.Type.TASKS);
    commentsServerRepository.getTaskComments(taskId);

    subtasksServerRepository.invalidate();
    subtasksServerRepository.getSubtasks(taskId);

    filesServerRepository.invalidate(FilesServerRepository.Type.TASKS);
    filesServerRepository.getTaskFiles(taskId);
  }

  /**
   * The task must already be in TasksLocalRepository, since getTaskListId is called straight on
   * the lookup result. Any exception here skips the task list, comment, subtask and file steps.
   */
  private long getTaskListIdByTaskServerId(long taskServerId) {
    return tasksLocalRepository.getTaskByServerId(taskServerId).getTaskListId();
  }
}
