/*
 * Implements the subscriptions local repository on top of the ORM controller. Reads convert
 * entities with SubscriptionEntityMapper.map. Writes look up the stored entity by server id, fill
 * it with SubscriptionEntityMapper.update and hand it back to the controller. Each method creates
 * its own controller, so no controller is kept between calls.
 */
package com.mivarix.data.storage.orm.subscriptions;

import com.mivarix.data.storage.orm.SubscriptionsORMController;
import com.mivarix.data.storage.orm.entity.SubscriptionEntity;
import com.mivarix.data.storage.subscription.SubscriptionsLocalRepository;
import com.mivarix.domain.entities.Subscription;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubscriptionsDatabase implements SubscriptionsLocalRepository {

  @Inject
  public SubscriptionsDatabase() {

  }

  @Override
  public List<Subscription> getSubscriptions() {
    SubscriptionsORMController controller = new SubscriptionsORMController();
    List<SubscriptionEntity> subscriptions = controller.getSubscriptions();
    return SubscriptionEntityMapper.map(subscriptions);
  }

  @Override
  public void store(Subscription subscription) {
    SubscriptionsORMController controller = new SubscriptionsORMController();
    // Looking up by server id first turns storing into an upsert. A subscription already stored
    // under that server id is overwritten in place rather than added a second time.
    SubscriptionEntity entity =
        controller.getSubscriptionByServerId(subscription.getServerId());
    if (entity == null) {
      entity = new SubscriptionEntity();
    }
    entity = SubscriptionEntityMapper.update(entity, subscription);
    controller.addOrUpdateSubscription(entity);
  }

  @Override
  public void store(List<Subscription> subscriptions) {
    SubscriptionsORMController controller = new SubscriptionsORMController();
    List<SubscriptionEntity> subscriptionEntities = new ArrayList<>();
    for (Subscription subscription : subscriptions) {
      // Every lookup runs before the single write after the loop. If two inputs share a server id
      // that is not yet stored, each gets its own new entity.
      SubscriptionEntity entity = controller.getSubscriptionByServerId(subscription.getServerId());
      if (entity == null) {
        entity = new SubscriptionEntity();
      }
      entity = SubscriptionEntityMapper.update(entity, subscription);
      subscriptionEntities.add(entity);
    }
    controller.addOrUpdateSubscriptions(subscriptionEntities);
  }

  @Override
  public Subscription getSubscriptionByServerId(long subscriptionServerId) {
    SubscriptionsORMController subscriptionsORMController =
        new SubscriptionsORMController();
    SubscriptionEntity entity =
        subscriptionsORMController.getSubscriptionByServerId(subscriptionServerId);
    // A missing subscription yields an empty built Subscription rather than null, so callers
    // cannot test for null to detect absence.
    return entity != null ? SubscriptionEntityMapper.map(entity)
        : new Subscription.Builder().build();
  }
}
