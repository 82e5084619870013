/*
 * Creates ConversationDetailNavigation instances for Dagger. It wraps the logic provider in
 * DoubleCheck.lazy, so each navigation object gets a Lazy handle that builds
 * GetConversationByServerIdLogic on its first get() and reuses it afterwards.
 */
package com.mivarix.navigation;

import com.mivarix.domain.usecases.conversations.GetConversationByServerIdLogic;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class ConversationDetailNavigation_Factory implements Factory<ConversationDetailNavigation> {
  private final Provider<GetConversationByServerIdLogic> logicProvider;

  public ConversationDetailNavigation_Factory(Provider<GetConversationByServerIdLogic> logicProvider) {
    this.logicProvider = logicProvider;
  }

  @Override
  public ConversationDetailNavigation get() {
    // A fresh Lazy is made on each call, so two navigation instances do not share cached logic
    // through this wrapper.
    return newInstance(DoubleCheck.lazy(logicProvider));
  }

  public static ConversationDetailNavigation_Factory create(
      Provider<GetConversationByServerIdLogic> logicProvider) {
    return new ConversationDetailNavigation_Factory(logicProvider);
  }

  public static ConversationDetailNavigation newInstance(
      Lazy<GetConversationByServerIdLogic> lazyLogic) {
    return new ConversationDetailNavigation(lazyLogic);
  }
}
