/*
 * Builds OrganizationPresenter for injection from four providers. get() asks each provider for a
 * value on every call and passes the values to newInstance in constructor order, so each call
 * yields a new presenter with whatever the providers return at that moment. create is a static way
 * to make the factory. newInstance builds a presenter directly from ready values, with no
 * providers.
 */
package com.mivarix.presentation.organizations;

import com.mivarix.domain.usecases.organizations.GetUsersFromOrganizationUseCase;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrganizationPresenter_Factory implements Factory<OrganizationPresenter> {
  /**
   * No provider is read until get is called, so a provider that cannot supply a value fails at get
   * time rather than when the factory is built.
   */
  private final Provider<OrganizationFragment> fragmentProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GetUsersFromOrganizationUseCase> getUsersFromOrganizationUseCaseProvider;

  private final Provider<MembershipProcessor> membershipProcessorProvider;

  public OrganizationPresenter_Factory(
      Provider<OrganizationFragment> fragmentProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GetUsersFromOrganizationUseCase> getUsersFromOrganizationUseCaseProvider,
      Provider<MembershipProcessor> membershipProcessorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
    this.getUsersFromOrganizationUseCaseProvider = getUsersFromOrganizationUseCaseProvider;
    this.membershipProcessorProvider = membershipProcessorProvider;
  }

  @Override
  public OrganizationPresenter get() {
    // The argument order must match the constructor: fragment, navigator, use case, processor.
    return newInstance(
        fragmentProvider.get(),
        navigatorProvider.get(),
        getUsersFromOrganizationUseCaseProvider.get(),
        membershipProcessorProvider.get());
  }

  public static OrganizationPresenter_Factory create(
      Provider<OrganizationFragment> fragmentProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GetUsersFromOrganizationUseCase> getUsersFromOrganizationUseCaseProvider,
      Provider<MembershipProcessor> membershipProcessorProvider) {
    return new OrganizationPresenter_Factory(
        fragmentProvider,
        navigatorProvider,
        getUsersFromOrganizationUseCaseProvider,
        membershipProcessorProvider);
  }

  public static OrganizationPresenter newInstance(
      OrganizationFragment fragment,
      Navigator navigator,
      GetUsersFromOrganizationUseCase getUsersFromOrganizationUseCase,
      MembershipProcessor membershipProcessor) {
    return new OrganizationPresenter(
        fragment, navigator, getUsersFromOrganizationUseCase, membershipProcessor);
  }
}
