/*
 * Server subscription calls whose fetches return nothing, except the deferred fetch, which returns
 * a Runnable.
 */
package com.mivarix.data.storage.subscription;

public interface SubscriptionsServerRepository {
    void getSubscriptions();

    void getByServerId(long serverId);

    Runnable getDeferredSubscriptions();

    void invalidate();
}
