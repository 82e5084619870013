/*
 * Supplies ChatSynchronizer to Dagger. create always returns one shared factory, kept in a holder
 * class that the JVM initialises on first use. get and newInstance build a new ChatSynchronizer on
 * every call.
 */
package com.mivarix.data.remote.synchronizer;

import dagger.internal.Factory;

public final class ChatSynchronizer_Factory implements Factory<ChatSynchronizer> {
  public ChatSynchronizer_Factory() {}

  @Override
  public ChatSynchronizer get() {
    return newInstance();
  }

  public static ChatSynchronizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatSynchronizer newInstance() {
    return new ChatSynchronizer();
  }

  private static final class InstanceHolder {
    private static final ChatSynchronizer_Factory INSTANCE = new ChatSynchronizer_Factory();
  }
}
