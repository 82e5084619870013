/*
 * Dagger factory for SentMessagesSet: one shared factory instance, held in a holder class, creates
 * a new SentMessagesSet on every get() call because the set's constructor takes no dependencies.
 */
package com.mivarix.chat.model.chat;

import dagger.internal.Factory;

public final class SentMessagesSet_Factory implements Factory<SentMessagesSet> {
  @Override
  public SentMessagesSet get() {
    return newInstance();
  }

  public static SentMessagesSet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SentMessagesSet newInstance() {
    return new SentMessagesSet();
  }

  private static final class InstanceHolder {
    private static final SentMessagesSet_Factory INSTANCE = new SentMessagesSet_Factory();
  }
}
