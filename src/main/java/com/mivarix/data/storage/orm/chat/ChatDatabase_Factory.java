/*
 * Supplies ChatDatabase to Dagger. create always returns one shared factory, kept in a holder
 * class that the JVM initialises on first use. get and newInstance build a new ChatDatabase on
 * every call.
 */
package com.mivarix.data.storage.orm.chat;

import dagger.internal.Factory;

public final class ChatDatabase_Factory implements Factory<ChatDatabase> {
  public ChatDatabase_Factory() {}

  @Override
  public ChatDatabase get() {
    return newInstance();
  }

  public static ChatDatabase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatDatabase newInstance() {
    return new ChatDatabase();
  }

  private static final class InstanceHolder {
    private static final ChatDatabase_Factory INSTANCE = new ChatDatabase_Factory();
  }
}
