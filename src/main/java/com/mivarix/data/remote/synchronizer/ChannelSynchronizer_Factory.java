/*
 * Supplies ChannelSynchronizer instances to Dagger. Each get() asks both providers for a
 * ChannelsApi and a ChannelLocalRepository and passes them to newInstance. Whether these
 * dependencies are shared between instances therefore depends on how the providers are bound.
 * create wraps the given providers, and newInstance builds directly from ready dependencies.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;
import com.mivarix.data.storage.chat.ChannelLocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelSynchronizer_Factory implements Factory<ChannelSynchronizer> {
  private final Provider<ChannelsApi> apiProvider;

  private final Provider<ChannelLocalRepository> repositoryProvider;

  public ChannelSynchronizer_Factory(Provider<ChannelsApi> apiProvider,
      Provider<ChannelLocalRepository> repositoryProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChannelSynchronizer get() {
    // The providers are read again on every get; nothing is cached in this factory.
    return newInstance(apiProvider.get(), repositoryProvider.get());
  }

  public static ChannelSynchronizer_Factory create(Provider<ChannelsApi> apiProvider,
      Provider<ChannelLocalRepository> repositoryProvider) {
    return new ChannelSynchronizer_Factory(apiProvider, repositoryProvider);
  }

  public static ChannelSynchronizer newInstance(ChannelsApi api, ChannelLocalRepository repository) {
    return new ChannelSynchronizer(api, repository);
  }
}
