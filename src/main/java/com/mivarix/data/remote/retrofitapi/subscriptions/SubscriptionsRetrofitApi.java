/*
 * Fetches subscriptions synchronously through SubscriptionsEndpoint and maps them with
 * SubscriptionResponseMapper. Request failures are logged rather than thrown. A non-2xx status
 * logs the error body, and an IOException logs its message, both tagged with the method name.
 */
package com.mivarix.data.remote.retrofitapi.subscriptions;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.domain.entities.Subscription;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class SubscriptionsRetrofitApi implements SubscriptionsApi {
  private final SubscriptionsEndpoint subscriptionsEndpoint;

  @Inject
  public SubscriptionsRetrofitApi(EndpointFactory endpointFactory) {
    this.subscriptionsEndpoint = endpointFactory.getInternalEndpoint(SubscriptionsEndpoint.class);
  }

  @Override
  public List<Subscription> getSubscriptions() {
    // Starts empty, so any failure returns an empty list, which callers cannot tell from having no
    // subscriptions.
    List<Subscription> subscriptions = new ArrayList<>();
    try {
      Response<List<SubscriptionResponse>> response =
          subscriptionsEndpoint.getSubscriptions().execute();
      if (response.isSuccessful()) {
        subscriptions.addAll(SubscriptionResponseMapper.map(response.body()));
      } else {
        // Reading the error body can itself throw IOException, which the catch below logs instead.
        LogManager.error(this, "getSubscriptions", response.errorBody().string());
      }
    } catch (IOException apiException) {
      LogManager.error(this, "getSubscriptions", apiException.getMessage());
    }
    return subscriptions;
  }

  @Override
  public Subscription getSubscription(long subscriptionId) {
    // Stays null unless the call succeeds, so callers must handle a null result on any failure.
    Subscription subscription = null;
    try {
      Response<SubscriptionResponse> response =
          subscriptionsEndpoint.getSubscription(subscriptionId).execute();

      if (response.isSuccessful()) {
        subscription = SubscriptionResponseMapper.map(response.body());
      } else {
        LogManager.error(this, "getSubscription", response.errorBody().string());
      }
    } catch (IOException apiException) {
      LogManager.error(this, "getSubscription", apiException.getMessage());
    }
    return subscription;
  }
}
