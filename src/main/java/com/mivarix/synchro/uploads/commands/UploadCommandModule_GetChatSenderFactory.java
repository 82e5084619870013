/*
 * Factory for the ChatSender binding. Each get call goes through the module's getChatSender, and
 * the static helper rejects a null result from that method, so callers never receive a null
 * sender.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.chat.model.senders.ChatSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadCommandModule_GetChatSenderFactory implements Factory<ChatSender> {
  private final UploadCommandModule module;

  public UploadCommandModule_GetChatSenderFactory(UploadCommandModule module) {
    this.module = module;
  }

  @Override
  public ChatSender get() {
    return getChatSender(module);
  }

  public static UploadCommandModule_GetChatSenderFactory create(UploadCommandModule module) {
    return new UploadCommandModule_GetChatSenderFactory(module);
  }

  /** Proxies {@link UploadCommandModule#getChatSender()}. */
  public static ChatSender getChatSender(UploadCommandModule instance) {
    // checkNotNullFromProvides throws NullPointerException if getChatSender returns null, and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.getChatSender());
  }
}
