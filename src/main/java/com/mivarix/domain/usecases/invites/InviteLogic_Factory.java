/*
 * Dagger factory for InviteLogic. It holds one provider per dependency, and on each get it
 * resolves all four and passes them to the package-private constructor in its parameter order.
 */
package com.mivarix.domain.usecases.invites;

import com.mivarix.data.storage.invitations.InvitationsServerRepository;
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.subscription.SubscriptionsLocalRepository;
import com.mivarix.domain.usecases.subscriptions.UpdateSubscriptionLogic;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InviteLogic_Factory implements Factory<InviteLogic> {
  /**
   * Resolved lazily in get, so creating the factory does not create any dependency.
   */
  private final Provider<UpdateSubscriptionLogic> updateSubscriptionLogicProvider;

  private final Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider;

  private final Provider<InvitationsServerRepository> invitationsServerRepositoryProvider;

  private final Provider<SubscriptionsLocalRepository> subscriptionsLocalRepositoryProvider;

  /**
   * Argument order mirrors the InviteLogic constructor. All four provider types differ, so
   * swapping two of them fails to compile.
   */
  public InviteLogic_Factory(Provider<UpdateSubscriptionLogic> updateSubscriptionLogicProvider, Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider, Provider<InvitationsServerRepository> invitationsServerRepositoryProvider, Provider<SubscriptionsLocalRepository> subscriptionsLocalRepositoryProvider) {  
    this.updateSubscriptionLogicProvider = updateSubscriptionLogicProvider;
    this.organizationsLocalRepositoryProvider = organizationsLocalRepositoryProvider;
    this.invitationsServerRepositoryProvider = invitationsServerRepositoryProvider;
    this.subscriptionsLocalRepositoryProvider = subscriptionsLocalRepositoryProvider;
  }

  /**
   * Returns a new InviteLogic on every call, each built from whatever the providers return at that
   * moment.
   */
  @Override
  public InviteLogic get() {  
    return new InviteLogic(updateSubscriptionLogicProvider.get(), organizationsLocalRepositoryProvider.get(), invitationsServerRepositoryProvider.get(), subscriptionsLocalRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor with these providers.
   */
  public static InviteLogic_Factory create(Provider<UpdateSubscriptionLogic> updateSubscriptionLogicProvider, Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider, Provider<InvitationsServerRepository> invitationsServerRepositoryProvider, Provider<SubscriptionsLocalRepository> subscriptionsLocalRepositoryProvider) {  
    return new InviteLogic_Factory(updateSubscriptionLogicProvider, organizationsLocalRepositoryProvider, invitationsServerRepositoryProvider, subscriptionsLocalRepositoryProvider);
  }

  /**
   * Builds InviteLogic straight from existing dependencies, bypassing the providers.
   */
  public static InviteLogic newInstance(UpdateSubscriptionLogic updateSubscriptionLogic, OrganizationsLocalRepository organizationsLocalRepository, InvitationsServerRepository invitationsServerRepository, SubscriptionsLocalRepository subscriptionsLocalRepository) {  
    return new InviteLogic(updateSubscriptionLogic, organizationsLocalRepository, invitationsServerRepository, subscriptionsLocalRepository);
  }
}
