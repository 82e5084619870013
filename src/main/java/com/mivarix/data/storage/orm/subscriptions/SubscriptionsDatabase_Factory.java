/*
 * Factory that builds a new SubscriptionsDatabase on every get, with no dependencies. create hands
 * out one shared factory instance, held by a holder class that is initialised on first use.
 */
package com.mivarix.data.storage.orm.subscriptions;

import dagger.internal.Factory;

public final class SubscriptionsDatabase_Factory implements Factory<SubscriptionsDatabase> {
  @Override
  public SubscriptionsDatabase get() {
    return newInstance();
  }

  public static SubscriptionsDatabase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionsDatabase newInstance() {
    return new SubscriptionsDatabase();
  }

  private static final class InstanceHolder {
    static final SubscriptionsDatabase_Factory INSTANCE = new SubscriptionsDatabase_Factory();
  }
}
