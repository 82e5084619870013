/*
 * Dagger factory for PushNotificationDatabase, which needs no dependencies; create always returns
 * one shared factory, while get and newInstance build a new database on every call.
 */
package com.mivarix.data.storage.orm.pushnotification;

import dagger.internal.Factory;

public final class PushNotificationDatabase_Factory implements Factory<PushNotificationDatabase> {
  @Override
  public PushNotificationDatabase get() {
    return newInstance();
  }

  public static PushNotificationDatabase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationDatabase newInstance() {
    return new PushNotificationDatabase();
  }

  /**
   * The nested holder class delays creating the shared factory until create first reads INSTANCE,
   * and JVM class initialization guarantees it is created only once.
   */
  private static final class InstanceHolder {
    static final PushNotificationDatabase_Factory INSTANCE = new PushNotificationDatabase_Factory();
  }
}
