/*
 * Supplies GetTaskByServerIdLogic instances to Dagger from providers of the local and server task
 * repositories. The stored providers are only queried in get(), which passes one local and one
 * server repository to newInstance and returns a new logic object each time.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTaskByServerIdLogic_Factory implements Factory<GetTaskByServerIdLogic> {
  private final Provider<TasksLocalRepository> localRepositoryProvider;

  private final Provider<TasksServerRepository> serverRepositoryProvider;

  public GetTaskByServerIdLogic_Factory(Provider<TasksLocalRepository> localRepositoryProvider,
      Provider<TasksServerRepository> serverRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
  }

  @Override
  public GetTaskByServerIdLogic get() {
    return newInstance(localRepositoryProvider.get(), serverRepositoryProvider.get());
  }

  public static GetTaskByServerIdLogic_Factory create(
      Provider<TasksLocalRepository> localRepositoryProvider,
      Provider<TasksServerRepository> serverRepositoryProvider) {
    return new GetTaskByServerIdLogic_Factory(localRepositoryProvider, serverRepositoryProvider);
  }

  /**
   * Builds the logic directly from repositories that are already resolved, without any provider,
   * in the local-then-server order that the GetTaskByServerIdLogic constructor takes.
   */
  public static GetTaskByServerIdLogic newInstance(TasksLocalRepository localRepository,
      TasksServerRepository serverRepository) {
    return new GetTaskByServerIdLogic(localRepository, serverRepository);
  }
}
