/*
 * Dagger Factory for CreateProjectPresenter with one provider per constructor argument: fragment,
 * create use case and organizations use case. get() reads each provider in that order and passes
 * the values to newInstance, so every call builds a new presenter. create() wraps a set of
 * providers, and newInstance() builds a presenter directly from ready values.
 */
package com.mivarix.presentation.projects;

import com.mivarix.domain.usecases.organizations.GetOrganizationsUseCase;
import com.mivarix.domain.usecases.projects.CreateWorkspaceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateProjectPresenter_Factory implements Factory<CreateProjectPresenter> {
  /**
   * The fragment is itself a dependency so the presenter can call back into its screen; this
   * provider decides which fragment instance that is.
   */
  private final Provider<CreateProjectFragment> fragmentProvider;

  private final Provider<CreateWorkspaceUseCase> createWorkspaceUseCaseProvider;

  private final Provider<GetOrganizationsUseCase> getOrganizationsUseCaseProvider;

  public CreateProjectPresenter_Factory(Provider<CreateProjectFragment> fragmentProvider,
      Provider<CreateWorkspaceUseCase> createWorkspaceUseCaseProvider,
      Provider<GetOrganizationsUseCase> getOrganizationsUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.createWorkspaceUseCaseProvider = createWorkspaceUseCaseProvider;
    this.getOrganizationsUseCaseProvider = getOrganizationsUseCaseProvider;
  }

  @Override
  public CreateProjectPresenter get() {
    return newInstance(fragmentProvider.get(), createWorkspaceUseCaseProvider.get(), getOrganizationsUseCaseProvider.get());
  }

  public static CreateProjectPresenter_Factory create(
      Provider<CreateProjectFragment> fragmentProvider,
      Provider<CreateWorkspaceUseCase> createWorkspaceUseCaseProvider,
      Provider<GetOrganizationsUseCase> getOrganizationsUseCaseProvider) {
    return new CreateProjectPresenter_Factory(fragmentProvider, createWorkspaceUseCaseProvider, getOrganizationsUseCaseProvider);
  }

  public static CreateProjectPresenter newInstance(CreateProjectFragment fragment,
      CreateWorkspaceUseCase createWorkspaceUseCase,
      GetOrganizationsUseCase getOrganizationsUseCase) {
    return new CreateProjectPresenter(fragment, createWorkspaceUseCase, getOrganizationsUseCase);
  }
}
