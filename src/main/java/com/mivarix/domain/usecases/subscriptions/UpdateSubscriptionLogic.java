package com.mivarix.domain.usecases.subscriptions;

import com.mivarix.data.storage.subscription.SubscriptionsLocalRepository;
import com.mivarix.domain.entities.Subscription;

import javax.inject.Inject;

/**
 * Applies quota changes to a subscription and writes the result to the local repository only. No
 * method returns the updated subscription, so callers must read it back to see the change.
 */
public class UpdateSubscriptionLogic {
    private final SubscriptionsLocalRepository subscriptionsLocalRepository;
    /**
     * Step for project quota corrections. increaseProjects passes it as +1 and decreaseProjects as
     * -1, so, as the docs below state, a quota of 5 becomes 6 or 4.
     */
    private static final int MIN_VALUE = 1;

    @Inject
    public UpdateSubscriptionLogic(SubscriptionsLocalRepository subscriptionsLocalRepository) {
        this.subscriptionsLocalRepository = subscriptionsLocalRepository;
    }

    /**
     * adds extra storage space to a given subscription
     *
     * @param subscription    subscription to adjust
     * @param extraStorage storage to add
     */
    public void updateStorage(Subscription subscription, long extraStorage) {
        // A new Subscription is built from the given one, and only that built object is stored.
        Subscription updated = new Subscription.Builder().withIncreasedStorageQuota(subscription,
                extraStorage).build();
        subscriptionsLocalRepository.store(updated);
    }

    /**
     * adds extra number of invites to a given subscription
     *
     * @param subscription  subscription to adjust
     * @param invitesDelta number of invites to add
     */
    public void updateInvitations(Subscription subscription, long invitesDelta) {
        Subscription updated = new Subscription.Builder().withIncreasedUserQuota(subscription,
                invitesDelta).build();
        subscriptionsLocalRepository.store(updated);
    }

    /**
     * Update subscription projectQuota with a correction of +1
     */
    public void increaseProjects(Subscription subscription) {
        Subscription updated = new Subscription.Builder().withUpdatedProjectQuota(subscription,
                MIN_VALUE).build();
        subscriptionsLocalRepository.store(updated);
    }

    /**
     * Updates subscription projectQuota with a correction of -1
     */
    public void decreaseProjects(Subscription subscription) {
        Subscription updated = new Subscription.Builder().withUpdatedProjectQuota(subscription,
                -MIN_VALUE).build();
        subscriptionsLocalRepository.store(updated);
    }

}
