/*
 * Fetches subscriptions from SubscriptionsApi and writes what arrives into
 * SubscriptionsLocalRepository before handing the same objects back to the caller. The local store
 * is therefore updated only by a successful download.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.subscriptions.SubscriptionsApi;
import com.mivarix.data.storage.subscription.SubscriptionsLocalRepository;
import com.mivarix.domain.entities.Subscription;

import java.util.List;

import javax.inject.Inject;

public class SubscriptionsDownloader {

  private final SubscriptionsApi api;
  private final SubscriptionsLocalRepository localRepository;

  @Inject
  public SubscriptionsDownloader(SubscriptionsApi api,
      SubscriptionsLocalRepository localRepository) {
    this.api = api;
    this.localRepository = localRepository;
  }

  public List<Subscription> getSubscriptions() {
    List<Subscription> subscriptions = api.getSubscriptions();
    // A null or empty list is returned as is without touching local storage, so an empty response
    // does not trigger a store call.
    if (subscriptions != null && !subscriptions.isEmpty()) {
      localRepository.store(subscriptions);
    }
    return subscriptions;
  }

  public Subscription getSubscription(long targetId) {
    Subscription subscription = api.getSubscription(targetId);
    // A null single subscription is returned without any store call.
    if (subscription != null) localRepository.store(subscription);
    return subscription;
  }
}
