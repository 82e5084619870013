/*
 * Fills JoinChannelCommandDeprecated's channelsApi field from a Provider. Each injectMembers call
 * asks the provider for one ChannelsApi and writes it straight into the field through
 * injectChannelsApi. Because of that direct assignment, the field cannot be private in the command
 * class, which must also share this package.
 */
package com.mivarix.chat.model.command.chat;

import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinChannelCommandDeprecated_MembersInjector implements MembersInjector<JoinChannelCommandDeprecated> {

    private final Provider<ChannelsApi> channelsApiProvider;

    public JoinChannelCommandDeprecated_MembersInjector(Provider<ChannelsApi> channelsApiProvider) {
        this.channelsApiProvider = channelsApiProvider;
    }

    public static MembersInjector<JoinChannelCommandDeprecated> create(Provider<ChannelsApi> channelsApiProvider) {
        return new JoinChannelCommandDeprecated_MembersInjector(channelsApiProvider);
    }

    @Override
    public void injectMembers(JoinChannelCommandDeprecated instance) {
        injectChannelsApi(instance, channelsApiProvider.get());
    }

    public static void injectChannelsApi(JoinChannelCommandDeprecated instance, ChannelsApi channelsApi) {
        instance.channelsApi = channelsApi;
    }
}
