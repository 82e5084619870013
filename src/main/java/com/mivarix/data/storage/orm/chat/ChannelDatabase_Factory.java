/*
 * Supplies ChannelDatabase to Dagger. create always returns one shared factory, kept in a holder
 * class that the JVM initialises on first use. get and newInstance build a new ChannelDatabase on
 * every call.
 */
package com.mivarix.data.storage.orm.chat;

import dagger.internal.Factory;

public final class ChannelDatabase_Factory implements Factory<ChannelDatabase> {
  public ChannelDatabase_Factory() {}

  @Override
  public ChannelDatabase get() {
    return newInstance();
  }

  public static ChannelDatabase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelDatabase newInstance() {
    return new ChannelDatabase();
  }

  private static final class InstanceHolder {
    private static final ChannelDatabase_Factory INSTANCE = new ChannelDatabase_Factory();
  }
}
