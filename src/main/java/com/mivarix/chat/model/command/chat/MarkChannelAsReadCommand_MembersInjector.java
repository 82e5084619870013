/*
 * Dagger members injector that fills the channelsApi field of a MarkChannelAsReadCommand with a
 * value taken from the ChannelsApi provider; create builds it from the provider and injectMembers
 * applies it.
 */
package com.mivarix.chat.model.command.chat;

import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarkChannelAsReadCommand_MembersInjector implements MembersInjector<MarkChannelAsReadCommand> {
  private final Provider<ChannelsApi> channelsApiProvider;

  public MarkChannelAsReadCommand_MembersInjector(Provider<ChannelsApi> channelsApiProvider) {
    this.channelsApiProvider = channelsApiProvider;
  }

  public static MembersInjector<MarkChannelAsReadCommand> create(
      Provider<ChannelsApi> channelsApiProvider) {
    return new MarkChannelAsReadCommand_MembersInjector(channelsApiProvider);
  }

  @Override
  public void injectMembers(MarkChannelAsReadCommand instance) {
    injectChannelsApi(instance, channelsApiProvider.get());
  }

  /**
   * Static so callers can assign a ChannelsApi without an injector instance; it writes the field
   * directly, so the field must stay visible to this package.
   */
  public static void injectChannelsApi(MarkChannelAsReadCommand instance, ChannelsApi channelsApi) {
    instance.channelsApi = channelsApi;
  }
}
