/*
 * Dependency-injection factory for SaveWorkspaceSettingsUseCase that holds one provider for the
 * repository and one for the thread executor.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.data.storage.workspaces.ProjectsSettingsLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveWorkspaceSettingsUseCase_Factory implements Factory<SaveWorkspaceSettingsUseCase> {
  private final Provider<ProjectsSettingsLocalRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public SaveWorkspaceSettingsUseCase_Factory(
      Provider<ProjectsSettingsLocalRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SaveWorkspaceSettingsUseCase get() {
    // Each call resolves both providers again and builds a new use case, so the pending-settings
    // field is not shared between use cases it creates.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get());
  }

  public static SaveWorkspaceSettingsUseCase_Factory create(
      Provider<ProjectsSettingsLocalRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new SaveWorkspaceSettingsUseCase_Factory(repositoryProvider, threadExecutorProvider);
  }

  public static SaveWorkspaceSettingsUseCase newInstance(
      ProjectsSettingsLocalRepository repository, ThreadExecutor threadExecutor) {
    // Reaches the package-private constructor from the same package, for callers that already hold
    // both values.
    return new SaveWorkspaceSettingsUseCase(repository, threadExecutor);
  }
}
