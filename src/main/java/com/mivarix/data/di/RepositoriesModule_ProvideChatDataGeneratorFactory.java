/*
 * Dagger factory that exposes an XmppChatDataGenerator as a ChatDataGenerator. It fetches the
 * generator from its provider, passes it to RepositoriesModule.provideChatDataGenerator and
 * rejects a null result.
 */
package com.mivarix.data.di;

import com.mivarix.chat.model.xmpp.XmppChatDataGenerator;
import com.mivarix.data.storage.chat.ChatDataGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideChatDataGeneratorFactory implements Factory<ChatDataGenerator> {
  private final RepositoriesModule module;

  private final Provider<XmppChatDataGenerator> generatorProvider;

  public RepositoriesModule_ProvideChatDataGeneratorFactory(RepositoriesModule module,
      Provider<XmppChatDataGenerator> generatorProvider) {
    this.module = module;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public ChatDataGenerator get() {
    // Fetches the XMPP generator again on each call; this factory keeps no instance between calls.
    return provideChatDataGenerator(module, generatorProvider.get());
  }

  public static RepositoriesModule_ProvideChatDataGeneratorFactory create(RepositoriesModule module,
      Provider<XmppChatDataGenerator> generatorProvider) {
    return new RepositoriesModule_ProvideChatDataGeneratorFactory(module, generatorProvider);
  }

  /**
   * Static, so the module method can be called with a generator that is already built.
   */
  public static ChatDataGenerator provideChatDataGenerator(RepositoriesModule instance,
      XmppChatDataGenerator generator) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatDataGenerator(generator));
  }
}
