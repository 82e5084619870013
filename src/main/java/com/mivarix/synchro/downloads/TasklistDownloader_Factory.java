package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.tasklists.TaskListsApi;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for TasklistDownloader. Every get() creates a new instance.
 */
public final class TasklistDownloader_Factory implements Factory<TasklistDownloader> {
  private final Provider<TaskListsApi> apiProvider;

  private final Provider<TaskListsLocalRepository> localRepositoryProvider;

  public TasklistDownloader_Factory(Provider<TaskListsApi> apiProvider,
      Provider<TaskListsLocalRepository> localRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public TasklistDownloader get() {
    // The providers are read on each call, in constructor order: the api, then the local
    // repository.
    return newInstance(apiProvider.get(), localRepositoryProvider.get());
  }

  public static TasklistDownloader_Factory create(Provider<TaskListsApi> apiProvider,
      Provider<TaskListsLocalRepository> localRepositoryProvider) {
    return new TasklistDownloader_Factory(apiProvider, localRepositoryProvider);
  }

  /**
   * Builds from dependencies that are already resolved and skips the providers.
   */
  public static TasklistDownloader newInstance(TaskListsApi api,
      TaskListsLocalRepository localRepository) {
    return new TasklistDownloader(api, localRepository);
  }
}
