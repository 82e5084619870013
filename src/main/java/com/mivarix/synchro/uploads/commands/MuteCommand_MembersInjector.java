/*
 * Fills a MuteCommand's two injected fields, the channels API and the local channel repository,
 * from the providers it was created with. injectMembers asks each provider once per call, setting
 * api before localRepository. The static inject methods set a single field directly and need no
 * injector instance.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;
import com.mivarix.data.storage.chat.ChannelLocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MuteCommand_MembersInjector implements MembersInjector<MuteCommand> {
  private final Provider<ChannelsApi> apiProvider;

  private final Provider<ChannelLocalRepository> localRepositoryProvider;

  public MuteCommand_MembersInjector(
      Provider<ChannelsApi> apiProvider,
      Provider<ChannelLocalRepository> localRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<MuteCommand> create(
      Provider<ChannelsApi> apiProvider,
      Provider<ChannelLocalRepository> localRepositoryProvider) {
    // create only wraps the two providers; no provider is queried until injectMembers runs.
    return new MuteCommand_MembersInjector(apiProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(MuteCommand instance) {
    injectApi(instance, apiProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectApi(MuteCommand instance, ChannelsApi api) {
    // These setters write the package-visible fields directly, so the field names must match the
    // ones in MuteCommand.
    instance.api = api;
  }

  public static void injectLocalRepository(
      MuteCommand instance, ChannelLocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
