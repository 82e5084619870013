/*
 * Builds a TaskListsServerRepository from a TasklistDownloader that a provider supplies, with
 * RepositoriesModule.provideTaskListsServerRepository doing the construction. The constructor and
 * create just keep the module and the provider. get resolves the downloader and routes through the
 * static method, so direct static calls and get behave identically.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.tasklists.TaskListsServerRepository;
import com.mivarix.synchro.downloads.TasklistDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideTaskListsServerRepositoryFactory implements Factory<TaskListsServerRepository> {
  private final RepositoriesModule module;
  /**
   * A Provider instead of a downloader, so the downloader is looked up at get time, not at
   * construction.
   */
  private final Provider<TasklistDownloader> downloaderProvider;

  public RepositoriesModule_ProvideTaskListsServerRepositoryFactory(RepositoriesModule module, Provider<TasklistDownloader> downloaderProvider) {
    this.module = module;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public TaskListsServerRepository get() {
    // This class caches no result, so every call asks the provider and the module again.
    return provideTaskListsServerRepository(module, downloaderProvider.get());
  }

  public static RepositoriesModule_ProvideTaskListsServerRepositoryFactory create(RepositoriesModule module, Provider<TasklistDownloader> downloaderProvider) {
    return new RepositoriesModule_ProvideTaskListsServerRepositoryFactory(module, downloaderProvider);
  }

  public static TaskListsServerRepository provideTaskListsServerRepository(RepositoriesModule module,
      TasklistDownloader downloader) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTaskListsServerRepository(downloader));
  }
}
