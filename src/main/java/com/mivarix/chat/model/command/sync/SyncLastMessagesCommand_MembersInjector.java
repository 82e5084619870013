/*
 * Assigns the MessagesApi dependency of SyncLastMessagesCommand from a Dagger provider.
 * injectMembers asks the provider on each call and stores the value through the static
 * injectMessagesApi helper. That helper writes the command's package-private field directly and
 * can also be called on its own.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.data.remote.retrofitapi.messages.MessagesApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncLastMessagesCommand_MembersInjector
    implements MembersInjector<SyncLastMessagesCommand> {
  private final Provider<MessagesApi> messagesApiProvider;

  public SyncLastMessagesCommand_MembersInjector(
      Provider<MessagesApi> messagesApiProvider) {
    this.messagesApiProvider = messagesApiProvider;
  }

  public static MembersInjector<SyncLastMessagesCommand> create(
      Provider<MessagesApi> messagesApiProvider) {
      return new SyncLastMessagesCommand_MembersInjector(
          messagesApiProvider);
  }

  @Override
  public void injectMembers(SyncLastMessagesCommand instance) {
    injectMessagesApi(instance, messagesApiProvider.get());
  }

  public static void injectMessagesApi(SyncLastMessagesCommand instance, MessagesApi messagesApi) {
    instance.messagesApi = messagesApi;
  }
}
