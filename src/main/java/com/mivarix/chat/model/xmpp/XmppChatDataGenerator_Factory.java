/*
 * Dagger factory that builds a new XmppChatDataGenerator on every get call, while the factory
 * itself is one instance created lazily in a nested holder class.
 */
package com.mivarix.chat.model.xmpp;

import dagger.internal.Factory;

public final class XmppChatDataGenerator_Factory implements Factory<XmppChatDataGenerator> {
  @Override
  public XmppChatDataGenerator get() {
    return newInstance();
  }

  public static XmppChatDataGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static XmppChatDataGenerator newInstance() {
    return new XmppChatDataGenerator();
  }

  private static final class InstanceHolder {
    private static final XmppChatDataGenerator_Factory INSTANCE = new XmppChatDataGenerator_Factory();
  }
}
