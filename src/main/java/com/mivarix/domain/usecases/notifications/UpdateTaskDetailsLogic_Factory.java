/*
 * Builds UpdateTaskDetailsLogic instances for Dagger from seven repository providers, one per
 * constructor parameter. The providers are stored at construction, and each get() call resolves
 * all of them and passes the results to newInstance. newInstance invokes the package-private
 * constructor, and that access ties this class to the same package. create offers a static way to
 * build the factory, and newInstance builds the logic directly from ready dependencies.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.comments.CommentsServerRepository;
import com.mivarix.data.storage.files.FilesServerRepository;
import com.mivarix.data.storage.tasklists.TaskListsServerRepository;
import com.mivarix.data.storage.tasks.SubtasksServerRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.users.UsersServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateTaskDetailsLogic_Factory implements Factory<UpdateTaskDetailsLogic> {
  /**
   * Fields follow the constructor's parameter order, starting with the one local repository the
   * logic reads from and then the six server repositories.
   */
  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<TasksServerRepository> tasksServerRepositoryProvider;

  private final Provider<SubtasksServerRepository> subtasksServerRepositoryProvider;

  private final Provider<CommentsServerRepository> commentsServerRepositoryProvider;

  private final Provider<FilesServerRepository> filesServerRepositoryProvider;

  private final Provider<UsersServerRepository> usersServerRepositoryProvider;

  /**
   * TaskListsServerRepository comes last here but is used third in execute, because field order
   * follows the constructor, not the order of calls.
   */
  private final Provider<TaskListsServerRepository> taskListsServerRepositoryProvider;

  public UpdateTaskDetailsLogic_Factory(
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<SubtasksServerRepository> subtasksServerRepositoryProvider,
      Provider<CommentsServerRepository> commentsServerRepositoryProvider,
      Provider<FilesServerRepository> filesServerRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<TaskListsServerRepository> taskListsServerRepositoryProvider) {
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.tasksServerRepositoryProvider = tasksServerRepositoryProvider;
    this.subtasksServerRepositoryProvider = subtasksServerRepositoryProvider;
    this.commentsServerRepositoryProvider = commentsServerRepositoryProvider;
    this.filesServerRepositoryProvider = filesServerRepositoryProvider;
    this.usersServerRepositoryProvider = usersServerRepositoryProvider;
    this.taskListsServerRepositoryProvider = taskListsServerRepositoryProvider;
  }

  /**
   * Nothing is cached: every call re-resolves all seven providers in parameter order and returns a
   * new UpdateTaskDetailsLogic, so whether repositories are shared is decided by each provider's
   * scoping.
   */
  @Override
  public UpdateTaskDetailsLogic get() {
    return newInstance(
        tasksLocalRepositoryProvider.get(),
        tasksServerRepositoryProvider.get(),
        subtasksServerRepositoryProvider.get(),
        commentsServerRepositoryProvider.get(),
        filesServerRepositoryProvider.get(),
        usersServerRepositoryProvider.get(),
        taskListsServerRepositoryProvider.get());
  }

  /**
   * This only stores the providers; nothing is resolved until get().
   */
  public static UpdateTaskDetailsLogic_Factory create(
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<SubtasksServerRepository> subtasksServerRepositoryProvider,
      Provider<CommentsServerRepository> commentsServerRepositoryProvider,
      Provider<FilesServerRepository> filesServerRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<TaskListsServerRepository> taskListsServerRepositoryProvider) {
    return new UpdateTaskDetailsLogic_Factory(
        tasksLocalRepositoryProvider,
        tasksServerRepositoryProvider,
        subtasksServerRepositoryProvider,
        commentsServerRepositoryProvider,
        filesServerRepositoryProvider,
        usersServerRepositoryProvider,
        taskListsServerRepositoryProvider);
  }

  /**
   * This takes already resolved repositories, for callers that hold them without providers; the
   * argument order must match the constructor's.
   */
  public static UpdateTaskDetailsLogic newInstance(
      TasksLocalRepository tasksLocalRepository,
      TasksServerRepository tasksServerRepository,
      SubtasksServerRepository subtasksServerRepository,
      CommentsServerRepository commentsServerRepository,
      FilesServerRepository filesServerRepository,
      UsersServerRepository usersServerRepository,
      TaskListsServerRepository taskListsServerRepository) {
    // Every parameter type is different, so a swapped argument is a compile error rather than a
    // wrong dependency handed to the logic.
    return new UpdateTaskDetailsLogic(
        tasksLocalRepository,
        tasksServerRepository,
        subtasksServerRepository,
        commentsServerRepository,
        filesServerRepository,
        usersServerRepository,
        taskListsServerRepository);
  }
}
