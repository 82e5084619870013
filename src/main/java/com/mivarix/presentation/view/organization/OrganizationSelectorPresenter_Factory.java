/*
 * Builds OrganizationSelectorPresenter instances from a fragment provider and a use case provider.
 * create wraps the two providers, and get reads both of them and passes the values to newInstance,
 * which calls the presenter constructor. newInstance can also be called directly with ready
 * values, skipping the providers.
 */
package com.mivarix.presentation.view.organization;

import com.mivarix.domain.usecases.organizations.GetOrganizationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrganizationSelectorPresenter_Factory
    implements Factory<OrganizationSelectorPresenter> {
  private final Provider<OrganizationSelectorFragment> fragmentProvider;

  private final Provider<GetOrganizationsUseCase> getOrganizationsUseCaseProvider;

  public OrganizationSelectorPresenter_Factory(
      Provider<OrganizationSelectorFragment> fragmentProvider,
      Provider<GetOrganizationsUseCase> getOrganizationsUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.getOrganizationsUseCaseProvider = getOrganizationsUseCaseProvider;
  }

  @Override
  public OrganizationSelectorPresenter get() {
    // Both providers are read on every call, and each call constructs a new presenter.
    return newInstance(fragmentProvider.get(), getOrganizationsUseCaseProvider.get());
  }

  public static OrganizationSelectorPresenter_Factory create(
      Provider<OrganizationSelectorFragment> fragmentProvider,
      Provider<GetOrganizationsUseCase> getOrganizationsUseCaseProvider) {
    return new OrganizationSelectorPresenter_Factory(
        fragmentProvider, getOrganizationsUseCaseProvider);
  }

  public static OrganizationSelectorPresenter newInstance(
      OrganizationSelectorFragment fragment, GetOrganizationsUseCase getOrganizationsUseCase) {
    return new OrganizationSelectorPresenter(fragment, getOrganizationsUseCase);
  }
}
