/*
 * Builds InviteToProjectPresenter instances for dependency injection by keeping one Provider per
 * constructor argument. The constructor and create only store the providers, so no dependency is
 * resolved until get runs. Each call to get then pulls a value from every provider and passes them
 * to newInstance.
 */
package com.mivarix.presentation.projects.invite;

import com.mivarix.domain.usecases.contacts.GetContactsUseCase;
import com.mivarix.domain.usecases.invites.InviteToProjectUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InviteToProjectPresenter_Factory implements Factory<InviteToProjectPresenter> {
  private final Provider<InviteToProjectFragment> fragmentProvider;

  private final Provider<InviteToProjectUseCase> inviteToProjectUseCaseProvider;

  private final Provider<GetContactsUseCase> getContactsUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public InviteToProjectPresenter_Factory(
      Provider<InviteToProjectFragment> fragmentProvider,
      Provider<InviteToProjectUseCase> inviteToProjectUseCaseProvider,
      Provider<GetContactsUseCase> getContactsUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.inviteToProjectUseCaseProvider = inviteToProjectUseCaseProvider;
    this.getContactsUseCaseProvider = getContactsUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public InviteToProjectPresenter get() {
    // Providers are queried in constructor-parameter order: fragment, invite use case, contacts
    // use case, then tracking manager. Each call to get repeats all four lookups, so whether
    // presenters share dependencies depends on the providers supplied.
    return newInstance(
        fragmentProvider.get(),
        inviteToProjectUseCaseProvider.get(),
        getContactsUseCaseProvider.get(),
        trackingManagerProvider.get());
  }

  public static InviteToProjectPresenter_Factory create(
      Provider<InviteToProjectFragment> fragmentProvider,
      Provider<InviteToProjectUseCase> inviteToProjectUseCaseProvider,
      Provider<GetContactsUseCase> getContactsUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new InviteToProjectPresenter_Factory(
        fragmentProvider,
        inviteToProjectUseCaseProvider,
        getContactsUseCaseProvider,
        trackingManagerProvider);
  }

  /**
   * Static entry point that skips the providers, so a caller already holding the four dependencies
   * can build a presenter directly.
   */
  public static InviteToProjectPresenter newInstance(InviteToProjectFragment fragment,
      InviteToProjectUseCase itpuc, GetContactsUseCase gcuc, TrackingManager manager) {
    return new InviteToProjectPresenter(fragment, itpuc, gcuc, manager);
  }
}
