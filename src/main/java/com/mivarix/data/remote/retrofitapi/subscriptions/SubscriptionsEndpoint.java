/*
 * Retrofit GET declarations: subscriptions for the list and subscriptions/{id} for one entry, with
 * the long id filled into the path.
 */
package com.mivarix.data.remote.retrofitapi.subscriptions;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SubscriptionsEndpoint {
  String ENDPOINT = "subscriptions";
  String ID = "/{id}";

  @GET(ENDPOINT) Call<List<SubscriptionResponse>> getSubscriptions();

  @GET(ENDPOINT + ID) Call<SubscriptionResponse> getSubscription(@Path("id") final long subscriptionId);
}
