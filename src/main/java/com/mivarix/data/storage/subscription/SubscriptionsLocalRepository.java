/*
 * Local subscription store that reads all subscriptions or one by server id, and stores either a
 * list or a single subscription.
 */
package com.mivarix.data.storage.subscription;

import com.mivarix.domain.entities.Subscription;

import java.util.List;

public interface SubscriptionsLocalRepository {

    List<Subscription> getSubscriptions();

    Subscription getSubscriptionByServerId(long serverId);

    void store(List<Subscription> subscriptions);

    void store(Subscription subscription);
}
