/*
 * Read access to subscriptions, either all at once or one by id.
 */
package com.mivarix.data.remote.retrofitapi.subscriptions;

import com.mivarix.domain.entities.Subscription;

import java.util.List;

public interface SubscriptionsApi {
  List<Subscription> getSubscriptions();

  Subscription getSubscription(long subscriptionId);
}
