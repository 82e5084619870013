/*
 * Assigns the two API dependencies of SyncChannelsCommand from Dagger providers. injectMembers
 * asks each provider for a value and passes it to the static helpers. The helpers write straight
 * into the command's package-private fields, and they can also be called on their own with an
 * instance and a value.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;
import com.mivarix.data.remote.retrofitapi.messages.MessagesApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncChannelsCommand_MembersInjector
    implements MembersInjector<SyncChannelsCommand> {
  private final Provider<ChannelsApi> channelsApiProvider;
  private final Provider<MessagesApi> messagesApiProvider;

  public SyncChannelsCommand_MembersInjector(
      Provider<ChannelsApi> channelsApiProvider,
      Provider<MessagesApi> messagesApiProvider) {
    this.channelsApiProvider = channelsApiProvider;
    this.messagesApiProvider = messagesApiProvider;
  }

  public static MembersInjector<SyncChannelsCommand> create(
      Provider<ChannelsApi> channelsApiProvider,
      Provider<MessagesApi> messagesApiProvider) {
      return new SyncChannelsCommand_MembersInjector(
          channelsApiProvider, messagesApiProvider);
  }

  @Override
  public void injectMembers(SyncChannelsCommand instance) {
    // Each call asks the providers again, so their scope decides whether the command gets a shared
    // instance or a new one.
    injectChannelsApi(instance, channelsApiProvider.get());
    injectMessagesApi(instance, messagesApiProvider.get());
  }

  public static void injectChannelsApi(SyncChannelsCommand instance, ChannelsApi channelsApi) {
    instance.channelsApi = channelsApi;
  }

  public static void injectMessagesApi(SyncChannelsCommand instance, MessagesApi messagesApi) {
    instance.messagesApi = messagesApi;
  }
}
