/*
 * Supplies NotificationsDatabase for Dagger. Each get() builds a new instance through the
 * no-argument constructor, while create() returns one shared factory held in a lazily loaded
 * holder class.
 */
package com.mivarix.data.storage.orm.notifications;

import dagger.internal.Factory;

public final class NotificationsDatabase_Factory implements Factory<NotificationsDatabase> {
  @Override
  public NotificationsDatabase get() {
    return newInstance();
  }

  public static NotificationsDatabase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsDatabase newInstance() {
    return new NotificationsDatabase();
  }

  private static final class InstanceHolder {
    static final NotificationsDatabase_Factory INSTANCE = new NotificationsDatabase_Factory();
  }
}
