/*
 * Dagger factory for ProcessProjectHintsUseCase, which needs four dependencies: the hints data
 * source, the project settings repository, the thread executor and the post-execution thread.
 * create wraps four providers; get resolves each in constructor order and passes the values to
 * newInstance, which calls the package-private constructor.
 */
package com.mivarix.domain.usecases.hints;

import com.mivarix.data.storage.orm.hints.HintsLocalDataSource;
import com.mivarix.data.storage.workspaces.ProjectsSettingsLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProcessProjectHintsUseCase_Factory implements Factory<ProcessProjectHintsUseCase> {
  private final Provider<HintsLocalDataSource> hintsLocalDataSourceProvider;

  /**
   * This provider is resolved in get, when the use case is built, while the use case reads project
   * settings only when its run reaches the kanban swipe check.
   */
  private final Provider<ProjectsSettingsLocalRepository> projectsSettingsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProcessProjectHintsUseCase_Factory(
      Provider<HintsLocalDataSource> hintsLocalDataSourceProvider,
      Provider<ProjectsSettingsLocalRepository> projectsSettingsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.hintsLocalDataSourceProvider = hintsLocalDataSourceProvider;
    this.projectsSettingsLocalRepositoryProvider = projectsSettingsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ProcessProjectHintsUseCase get() {
    // Each call builds a separate use case with its own cached hint settings, status and callback.
    return newInstance(hintsLocalDataSourceProvider.get(), projectsSettingsLocalRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ProcessProjectHintsUseCase_Factory create(
      Provider<HintsLocalDataSource> hintsLocalDataSourceProvider,
      Provider<ProjectsSettingsLocalRepository> projectsSettingsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static equivalent of calling the constructor with these providers.
    return new ProcessProjectHintsUseCase_Factory(hintsLocalDataSourceProvider, projectsSettingsLocalRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static so code in this package can build the use case directly, without providers.
   */
  public static ProcessProjectHintsUseCase newInstance(HintsLocalDataSource hintsLocalDataSource, ProjectsSettingsLocalRepository projectsSettingsLocalRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ProcessProjectHintsUseCase(hintsLocalDataSource, projectsSettingsLocalRepository, threadExecutor, postExecutionThread);
  }
}
