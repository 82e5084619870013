/*
 * Dagger factory for ChatDetailNavigation. Each get builds a new instance, wrapping the logic
 * provider in DoubleCheck.lazy so the logic is obtained only on the first lazyLogic.get call and
 * then reused by that instance.
 */
package com.mivarix.navigation;

import com.mivarix.domain.usecases.chat.GetChatChannelByServerIdLogic;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatDetailNavigation_Factory implements Factory<ChatDetailNavigation> {
  private final Provider<GetChatChannelByServerIdLogic> logicProvider;

  public ChatDetailNavigation_Factory(
      Provider<GetChatChannelByServerIdLogic> logicProvider) {
    this.logicProvider = logicProvider;
  }

  @Override
  public ChatDetailNavigation get() {
    return newInstance(DoubleCheck.lazy(logicProvider));
  }

  public static ChatDetailNavigation_Factory create(
      Provider<GetChatChannelByServerIdLogic> logicProvider) {
    return new ChatDetailNavigation_Factory(logicProvider);
  }

  public static ChatDetailNavigation newInstance(
      Lazy<GetChatChannelByServerIdLogic> lazyLogic) {
    return new ChatDetailNavigation(lazyLogic);
  }
}
