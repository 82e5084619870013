/*
 * Converts between stored subscription entities and domain Subscription objects. map builds domain
 * objects through Subscription.Builder, one per entity. update copies a domain object's fields
 * onto an existing or new entity before it is saved.
 */
package com.mivarix.data.storage.orm.subscriptions;

import com.mivarix.data.storage.orm.entity.SubscriptionEntity;
import com.mivarix.domain.entities.Subscription;

import java.util.ArrayList;
import java.util.List;

class SubscriptionEntityMapper {

  /**
   * The list keeps the input order, and an empty input gives an empty list.
   */
  public static List<Subscription> map(List<SubscriptionEntity> entities) {
    List<Subscription> subscriptions = new ArrayList<>();
    for (SubscriptionEntity entity : entities) {
      subscriptions.add(map(entity));
    }
    return subscriptions;
  }

  public static Subscription map(SubscriptionEntity entity) {
    Subscription.Builder builder = new Subscription.Builder();
    builder.setId(entity.id)
        .setServerId(entity.serverId)
        .setCreatedAt(entity.createdAt)
        .setUpdatedAt(entity.updatedAt)
        .setSeats(entity.seats)
        .setUsersQuota(entity.usersQuota)
        .setProjectsQuota(entity.projectsQuota)
        .setStorageQuota(entity.storageQuota);

    return builder.build();
  }

  /**
   * Every field except id is overwritten, so an entity loaded by server id keeps its local row
   * identity. The same entity object is changed in place and returned.
   */
  public static SubscriptionEntity update(SubscriptionEntity entity,
      Subscription subscription) {
    entity.createdAt = subscription.getCreatedAt();
    entity.updatedAt = subscription.getUpdatedAt();
    entity.serverId = subscription.getServerId();
    entity.seats = subscription.getSeats();
    entity.usersQuota = subscription.getUsersQuota();
    entity.projectsQuota = subscription.getProjectsQuota();
    entity.storageQuota = subscription.getStorageQuota();

    return entity;
  }
}
