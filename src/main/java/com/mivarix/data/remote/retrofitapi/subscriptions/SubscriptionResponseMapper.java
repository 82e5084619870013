/*
 * Converts subscription response bodies into domain Subscription objects. Each used count is
 * paired with its limit as a Quota: users with available_users, projects with available_projects
 * and storage with max_storage.
 */
package com.mivarix.data.remote.retrofitapi.subscriptions;

import com.mivarix.domain.entities.Quota;
import com.mivarix.domain.entities.Subscription;

import java.util.ArrayList;
import java.util.List;

class SubscriptionResponseMapper {

  public static List<Subscription> map(List<SubscriptionResponse> subscriptionsResponse) {
    // Presizes the list to the input size and keeps input order; an empty input yields an empty
    // list.
    List<Subscription> subscriptions = new ArrayList<>(subscriptionsResponse.size());
    for (SubscriptionResponse subscriptionResponse : subscriptionsResponse) {
      subscriptions.add(map(subscriptionResponse));
    }
    return subscriptions;
  }

  public static Subscription map(SubscriptionResponse subscriptionResponse) {
    Quota userQuota =
        mapQuota(subscriptionResponse.used_users, subscriptionResponse.available_users);
    Quota userProjects =
        mapQuota(subscriptionResponse.used_projects, subscriptionResponse.available_projects);
    Quota userStorage =
        mapQuota(subscriptionResponse.used_storage, subscriptionResponse.max_storage);
    Subscription.Builder subscription = new Subscription.Builder();
    // id, created_at and updated_at come from the inherited ResourceResponse fields.
    subscription.setServerId(subscriptionResponse.id)
        .setCreatedAt(subscriptionResponse.created_at)
        .setUpdatedAt(subscriptionResponse.updated_at)
        .setSeats(subscriptionResponse.seats)
        .setUsersQuota(userQuota)
        .setProjectsQuota(userProjects)
        .setStorageQuota(userStorage);

    return subscription.build();
  }

  /**
   * Used for all three quotas despite the parameter names. The limit is passed to setTotal as the
   * boxed Long it was read as; for example, used_projects 4 with available_projects 10 gives a
   * Quota of used 4 and total 10.
   */
  private static Quota mapQuota(long userQuota, Long usersAvailable) {
    Quota.Builder quotaBuilder = new Quota.Builder();
    quotaBuilder.setUsed(userQuota).setTotal(usersAvailable);
    return quotaBuilder.build();
  }
}
