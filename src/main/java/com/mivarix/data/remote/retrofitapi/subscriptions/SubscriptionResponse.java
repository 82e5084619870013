/*
 * Subscription body returned by the subscriptions endpoints, extending ResourceResponse with seat
 * count and quota usage and limits.
 */
package com.mivarix.data.remote.retrofitapi.subscriptions;

import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

public class SubscriptionResponse extends ResourceResponse {

  /**
   * Computed once, when the class loads, from this class's own definition.
   */
  public static final List<String> SELECT_FIELDS = getAttributes(SubscriptionResponse.class);
  /**
   * Limits are boxed and may be null, while used counts are primitive longs.
   */
  public Long available_projects;
  public Long available_users;
  public Long max_storage;
  public long seats;
  public long used_projects;
  public long used_storage;
  public long used_users;
}
