/*
 * Supplies GetSubscriptionLogic instances to Dagger from three providers, one per constructor
 * argument. create builds the factory. get resolves all three providers on every call and passes
 * the results to newInstance, which calls the GetSubscriptionLogic constructor directly. Argument
 * order in each method follows that constructor: organizations local, subscriptions server,
 * subscriptions local.
 */
package com.mivarix.domain.usecases.subscriptions;

import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.subscription.SubscriptionsLocalRepository;
import com.mivarix.data.storage.subscription.SubscriptionsServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSubscriptionLogic_Factory implements Factory<GetSubscriptionLogic> {
  private final Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider;

  private final Provider<SubscriptionsServerRepository> subscriptionsServerRepositoryProvider;

  private final Provider<SubscriptionsLocalRepository> subscriptionsLocalRepositoryProvider;

  /**
   * Only stores the providers. None is invoked until get is called.
   */
  public GetSubscriptionLogic_Factory(
      Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider,
      Provider<SubscriptionsServerRepository> subscriptionsServerRepositoryProvider,
      Provider<SubscriptionsLocalRepository> subscriptionsLocalRepositoryProvider) {
    this.organizationsLocalRepositoryProvider = organizationsLocalRepositoryProvider;
    this.subscriptionsServerRepositoryProvider = subscriptionsServerRepositoryProvider;
    this.subscriptionsLocalRepositoryProvider = subscriptionsLocalRepositoryProvider;
  }

  /**
   * Every call produces a new GetSubscriptionLogic and calls each of the three providers once, in
   * constructor order.
   */
  @Override
  public GetSubscriptionLogic get() {
    return newInstance(
        organizationsLocalRepositoryProvider.get(),
        subscriptionsServerRepositoryProvider.get(),
        subscriptionsLocalRepositoryProvider.get());
  }

  /**
   * Static method used to wire this factory. It takes the same arguments as the constructor and
   * forwards them unchanged.
   */
  public static GetSubscriptionLogic_Factory create(
      Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider,
      Provider<SubscriptionsServerRepository> subscriptionsServerRepositoryProvider,
      Provider<SubscriptionsLocalRepository> subscriptionsLocalRepositoryProvider) {
    return new GetSubscriptionLogic_Factory(
        organizationsLocalRepositoryProvider,
        subscriptionsServerRepositoryProvider,
        subscriptionsLocalRepositoryProvider);
  }

  /**
   * Lets code outside the graph build the logic from ready instances without going through
   * providers.
   */
  public static GetSubscriptionLogic newInstance(
      OrganizationsLocalRepository organizationsLocalRepository,
      SubscriptionsServerRepository subscriptionsServerRepository,
      SubscriptionsLocalRepository subscriptionsLocalRepository) {
    return new GetSubscriptionLogic(
        organizationsLocalRepository,
        subscriptionsServerRepository,
        subscriptionsLocalRepository);
  }
}
