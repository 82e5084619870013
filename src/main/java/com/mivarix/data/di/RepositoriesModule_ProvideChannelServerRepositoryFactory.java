/*
 * Dagger factory that builds a ChannelServerRepository from a ChannelsApi and a
 * ChannelLocalRepository. Both come from providers, go to
 * RepositoriesModule.provideChannelServerRepository, and a null result is rejected. The local
 * repository provider may itself be backed by the channel local repository factory.
 */
package com.mivarix.data.di;

import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;
import com.mivarix.data.storage.chat.ChannelLocalRepository;
import com.mivarix.data.storage.chat.ChannelServerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideChannelServerRepositoryFactory implements Factory<ChannelServerRepository> {
  private final RepositoriesModule module;

  /**
   * Supplies the remote channel API passed as the first module argument.
   */
  private final Provider<ChannelsApi> channelsApiProvider;

  /**
   * Supplies the local channel repository passed as the second module argument.
   */
  private final Provider<ChannelLocalRepository> channelLocalRepositoryProvider;

  public RepositoriesModule_ProvideChannelServerRepositoryFactory(RepositoriesModule module,
      Provider<ChannelsApi> channelsApiProvider,
      Provider<ChannelLocalRepository> channelLocalRepositoryProvider) {
    this.module = module;
    this.channelsApiProvider = channelsApiProvider;
    this.channelLocalRepositoryProvider = channelLocalRepositoryProvider;
  }

  @Override
  public ChannelServerRepository get() {
    // The API provider is called before the local repository provider, following the argument
    // order. Both are fetched again on every get.
    return provideChannelServerRepository(module, channelsApiProvider.get(), channelLocalRepositoryProvider.get());
  }

  public static RepositoriesModule_ProvideChannelServerRepositoryFactory create(
      RepositoriesModule module, Provider<ChannelsApi> channelsApiProvider,
      Provider<ChannelLocalRepository> channelLocalRepositoryProvider) {
    return new RepositoriesModule_ProvideChannelServerRepositoryFactory(module, channelsApiProvider, channelLocalRepositoryProvider);
  }

  /**
   * Static, so the module method can be called with dependencies that are already built, without a
   * factory instance.
   */
  public static ChannelServerRepository provideChannelServerRepository(
      RepositoriesModule instance, ChannelsApi channelsApi, ChannelLocalRepository channelLocalRepository) {
    // A null return from the module becomes a NullPointerException here rather than a null
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelServerRepository(channelsApi, channelLocalRepository));
  }
}
