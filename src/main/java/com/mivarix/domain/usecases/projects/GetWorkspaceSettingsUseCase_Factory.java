/*
 * Dependency-injection factory for GetWorkspaceSettingsUseCase: get builds a new use case from the
 * repository provider, and the static methods build the factory or the use case directly.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.data.storage.workspaces.ProjectsSettingsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetWorkspaceSettingsUseCase_Factory implements Factory<GetWorkspaceSettingsUseCase> {
  private final Provider<ProjectsSettingsLocalRepository> repositoryProvider;

  public GetWorkspaceSettingsUseCase_Factory(
      Provider<ProjectsSettingsLocalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWorkspaceSettingsUseCase get() {
    // The provider is asked on every call, so each use case gets whatever instance that provider
    // hands out.
    return newInstance(repositoryProvider.get());
  }

  public static GetWorkspaceSettingsUseCase_Factory create(
      Provider<ProjectsSettingsLocalRepository> repositoryProvider) {
    return new GetWorkspaceSettingsUseCase_Factory(repositoryProvider);
  }

  public static GetWorkspaceSettingsUseCase newInstance(
      ProjectsSettingsLocalRepository repository) {
    return new GetWorkspaceSettingsUseCase(repository);
  }
}
