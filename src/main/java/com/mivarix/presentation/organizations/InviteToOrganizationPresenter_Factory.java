/*
 * Builds InviteToOrganizationPresenter through Dagger's Factory. It keeps four providers, for the
 * fragment, the invite use case, the contacts use case and the tracking manager; get resolves all
 * four on each call and passes them in that order to the presenter constructor through
 * newInstance. create only wraps the providers, and newInstance builds a presenter from values
 * already in hand.
 */
package com.mivarix.presentation.organizations;

import com.mivarix.domain.usecases.contacts.GetContactsUseCase;
import com.mivarix.domain.usecases.invites.InviteToOrganizationUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InviteToOrganizationPresenter_Factory implements Factory<InviteToOrganizationPresenter> {
  /**
   * Supplies the fragment instance that the presenter receives as its first constructor argument.
   */
  private final Provider<InviteToOrganizationFragment> fragmentProvider;

  private final Provider<InviteToOrganizationUseCase> inviteToOrganizationUseCaseProvider;

  private final Provider<GetContactsUseCase> getContactsUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Only stores the providers; none of them is asked for a value here.
   */
  public InviteToOrganizationPresenter_Factory(
      Provider<InviteToOrganizationFragment> fragmentProvider,
      Provider<InviteToOrganizationUseCase> inviteToOrganizationUseCaseProvider,
      Provider<GetContactsUseCase> getContactsUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.inviteToOrganizationUseCaseProvider = inviteToOrganizationUseCaseProvider;
    this.getContactsUseCaseProvider = getContactsUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public InviteToOrganizationPresenter get() {
    // Yields a new presenter on every call; any sharing has to come from how the providers
    // themselves are scoped.
    return newInstance(fragmentProvider.get(), inviteToOrganizationUseCaseProvider.get(), getContactsUseCaseProvider.get(), trackingManagerProvider.get());
  }

  public static InviteToOrganizationPresenter_Factory create(
      Provider<InviteToOrganizationFragment> fragmentProvider,
      Provider<InviteToOrganizationUseCase> inviteToOrganizationUseCaseProvider,
      Provider<GetContactsUseCase> getContactsUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new InviteToOrganizationPresenter_Factory(fragmentProvider, inviteToOrganizationUseCaseProvider, getContactsUseCaseProvider, trackingManagerProvider);
  }

  public static InviteToOrganizationPresenter newInstance(InviteToOrganizationFragment fragment,
      InviteToOrganizationUseCase inviteToOrganizationUseCase,
      GetContactsUseCase getContactsUseCase, TrackingManager trackingManager) {
    return new InviteToOrganizationPresenter(fragment, inviteToOrganizationUseCase, getContactsUseCase, trackingManager);
  }
}
