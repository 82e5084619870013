/*
 * Assigns the MessagesApi dependency of SyncMessagesLowerThanIdCommand from a Dagger provider.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectMessagesApi helper, which writes the command's package-private field. The helper also lets
 * a value be set on an instance without a provider.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.data.remote.retrofitapi.messages.MessagesApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncMessagesLowerThanIdCommand_MembersInjector
    implements MembersInjector<SyncMessagesLowerThanIdCommand> {
  private final Provider<MessagesApi> messagesApiProvider;

  public SyncMessagesLowerThanIdCommand_MembersInjector(
      Provider<MessagesApi> messagesApiProvider) {
    this.messagesApiProvider = messagesApiProvider;
  }

  public static MembersInjector<SyncMessagesLowerThanIdCommand> create(
      Provider<MessagesApi> messagesApiProvider) {
      return new SyncMessagesLowerThanIdCommand_MembersInjector(
          messagesApiProvider);
  }

  @Override
  public void injectMembers(SyncMessagesLowerThanIdCommand instance) {
    injectMessagesApi(instance, messagesApiProvider.get());
  }

  public static void injectMessagesApi(SyncMessagesLowerThanIdCommand instance, MessagesApi messagesApi) {
    instance.messagesApi = messagesApi;
  }
}
