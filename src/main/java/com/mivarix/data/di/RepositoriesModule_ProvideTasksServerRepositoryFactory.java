/*
 * Supplies a TasksServerRepository by taking a TasksDownloader from its provider and handing it to
 * RepositoriesModule.provideTasksServerRepository. The constructor and create only record the
 * module and the provider. get resolves the downloader lazily and then uses the static method,
 * which direct callers can also use with the same null check.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.synchro.downloads.TasksDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideTasksServerRepositoryFactory implements Factory<TasksServerRepository> {
  private final RepositoriesModule module;
  /**
   * A Provider, so the downloader is obtained each time get is called rather than once up front.
   */
  private final Provider<TasksDownloader> tasksDownloaderProvider;

  public RepositoriesModule_ProvideTasksServerRepositoryFactory(RepositoriesModule module, Provider<TasksDownloader> tasksDownloaderProvider) {
    this.module = module;
    this.tasksDownloaderProvider = tasksDownloaderProvider;
  }

  @Override
  public TasksServerRepository get() {
    // Because nothing is cached here, each call goes back to the provider and to the module.
    return provideTasksServerRepository(module, tasksDownloaderProvider.get());
  }

  public static RepositoriesModule_ProvideTasksServerRepositoryFactory create(RepositoriesModule module, Provider<TasksDownloader> tasksDownloaderProvider) {
    return new RepositoriesModule_ProvideTasksServerRepositoryFactory(module, tasksDownloaderProvider);
  }

  public static TasksServerRepository provideTasksServerRepository(RepositoriesModule module,
      TasksDownloader downloader) {
    // A null module result makes checkNotNullFromProvides throw a NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(module.provideTasksServerRepository(downloader));
  }
}
