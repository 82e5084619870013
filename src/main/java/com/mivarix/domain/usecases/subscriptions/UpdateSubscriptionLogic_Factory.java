/*
 * Supplies UpdateSubscriptionLogic instances to Dagger. get resolves the single
 * SubscriptionsLocalRepository provider and passes the result to newInstance, which calls the
 * constructor. create just wraps a provider in a new factory.
 */
package com.mivarix.domain.usecases.subscriptions;

import com.mivarix.data.storage.subscription.SubscriptionsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateSubscriptionLogic_Factory implements Factory<UpdateSubscriptionLogic> {
  private final Provider<SubscriptionsLocalRepository> subscriptionsLocalRepositoryProvider;

  public UpdateSubscriptionLogic_Factory(
      Provider<SubscriptionsLocalRepository> subscriptionsLocalRepositoryProvider) {
    this.subscriptionsLocalRepositoryProvider = subscriptionsLocalRepositoryProvider;
  }

  /**
   * Builds a new UpdateSubscriptionLogic on every call, asking the provider for the repository
   * each time.
   */
  @Override
  public UpdateSubscriptionLogic get() {
    return newInstance(subscriptionsLocalRepositoryProvider.get());
  }

  public static UpdateSubscriptionLogic_Factory create(
      Provider<SubscriptionsLocalRepository> subscriptionsLocalRepositoryProvider) {
    return new UpdateSubscriptionLogic_Factory(subscriptionsLocalRepositoryProvider);
  }

  public static UpdateSubscriptionLogic newInstance(
      SubscriptionsLocalRepository subscriptionsLocalRepository) {
    return new UpdateSubscriptionLogic(subscriptionsLocalRepository);
  }
}
