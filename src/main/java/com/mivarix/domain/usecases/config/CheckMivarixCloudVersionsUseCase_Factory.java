/*
 * Creates CheckMivarixCloudVersionsUseCase objects for Dagger from four providers: a server
 * repository, a local repository, a thread executor and a post-execution thread. create() wraps
 * the providers, get() asks each one for a value, and newInstance() passes those values to the use
 * case constructor.
 */
package com.mivarix.domain.usecases.config;

import com.mivarix.data.storage.config.ConfigurationLocalRepository;
import com.mivarix.data.storage.config.ConfigurationServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckMivarixCloudVersionsUseCase_Factory implements Factory<CheckMivarixCloudVersionsUseCase> {
  /**
   * This provider feeds the first constructor argument, the server-side repository, ahead of the
   * local one.
   */
  private final Provider<ConfigurationServerRepository> serverRepositoryProvider;

  private final Provider<ConfigurationLocalRepository> localRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CheckMivarixCloudVersionsUseCase_Factory(
      Provider<ConfigurationServerRepository> serverRepositoryProvider,
      Provider<ConfigurationLocalRepository> localRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CheckMivarixCloudVersionsUseCase get() {
    // Every call resolves all four providers anew and builds a fresh use case, so nothing is
    // cached at this level.
    return newInstance(serverRepositoryProvider.get(), localRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static CheckMivarixCloudVersionsUseCase_Factory create(
      Provider<ConfigurationServerRepository> serverRepositoryProvider,
      Provider<ConfigurationLocalRepository> localRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckMivarixCloudVersionsUseCase_Factory(serverRepositoryProvider, localRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CheckMivarixCloudVersionsUseCase newInstance(
      ConfigurationServerRepository serverRepository,
      ConfigurationLocalRepository localRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new CheckMivarixCloudVersionsUseCase(serverRepository, localRepository, threadExecutor, postExecutionThread);
  }
}
