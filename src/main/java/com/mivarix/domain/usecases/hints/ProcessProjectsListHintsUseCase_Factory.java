/*
 * Dagger factory that builds a ProcessProjectsListHintsUseCase by pulling one instance from each
 * of four providers and passing them to its package-private constructor in parameter order.
 */
package com.mivarix.domain.usecases.hints;

import com.mivarix.data.storage.orm.hints.HintsLocalDataSource;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProcessProjectsListHintsUseCase_Factory implements Factory<ProcessProjectsListHintsUseCase> {
  /**
   * Providers are stored, not resolved, so nothing is fetched until get runs.
   */
  private final Provider<HintsLocalDataSource> hintsLocalDataSourceProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProcessProjectsListHintsUseCase_Factory(Provider<HintsLocalDataSource> hintsLocalDataSourceProvider, Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.hintsLocalDataSourceProvider = hintsLocalDataSourceProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Queries every provider anew on each call and returns a new use case each time. Whether the
   * dependencies are shared across use cases depends on how the providers are scoped.
   */
  @Override
  public ProcessProjectsListHintsUseCase get() {  
    return new ProcessProjectsListHintsUseCase(hintsLocalDataSourceProvider.get(), projectsLocalRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Same as calling the constructor with these providers.
   */
  public static ProcessProjectsListHintsUseCase_Factory create(Provider<HintsLocalDataSource> hintsLocalDataSourceProvider, Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new ProcessProjectsListHintsUseCase_Factory(hintsLocalDataSourceProvider, projectsLocalRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds a use case straight from ready dependencies without going through any provider.
   */
  public static ProcessProjectsListHintsUseCase newInstance(HintsLocalDataSource hintsLocalDataSource, ProjectsLocalRepository projectsLocalRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {  
    return new ProcessProjectsListHintsUseCase(hintsLocalDataSource, projectsLocalRepository, threadExecutor, postExecutionThread);
  }
}
