/*
 * Supplies TasksDownloader instances to Dagger from four providers: the tasks api, the tasks local
 * repository, the assignments local repository and the users local repository. create() only
 * stores the providers; each get() resolves all four and passes them to newInstance, which, being
 * in the same package, can call the package-private constructor.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.storage.tasks.AssignmentsLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TasksDownloader_Factory implements Factory<TasksDownloader> {
  private final Provider<TasksApi> apiProvider;

  private final Provider<TasksLocalRepository> localRepositoryProvider;

  private final Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider;

  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  public TasksDownloader_Factory(Provider<TasksApi> apiProvider,
      Provider<TasksLocalRepository> localRepositoryProvider,
      Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.assignmentsLocalRepositoryProvider = assignmentsLocalRepositoryProvider;
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
  }

  @Override
  public TasksDownloader get() {
    // Values go in constructor order: api, tasks repository, assignments repository, users
    // repository; the repository types all differ, so a swapped argument would not compile.
    return newInstance(apiProvider.get(), localRepositoryProvider.get(),
        assignmentsLocalRepositoryProvider.get(), usersLocalRepositoryProvider.get());
  }

  public static TasksDownloader_Factory create(Provider<TasksApi> apiProvider,
      Provider<TasksLocalRepository> localRepositoryProvider,
      Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider) {
    return new TasksDownloader_Factory(apiProvider, localRepositoryProvider,
        assignmentsLocalRepositoryProvider, usersLocalRepositoryProvider);
  }

  public static TasksDownloader newInstance(TasksApi api, TasksLocalRepository localRepository,
      AssignmentsLocalRepository assignmentsLocalRepository,
      UsersLocalRepository usersLocalRepository) {
    return new TasksDownloader(api, localRepository, assignmentsLocalRepository, usersLocalRepository);
  }
}
