/*
 * Supplies GetChannelByChatIdLogic through Dagger's Factory interface. Each get call asks the
 * provider for a ChannelLocalRepository and passes it to newInstance, which calls the
 * package-private constructor, so every call yields a new instance. create wraps a provider in a
 * factory, and newInstance can be called directly with a repository.
 */
package com.mivarix.domain.usecases.chat;

import com.mivarix.data.storage.chat.ChannelLocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelByChatIdLogic_Factory implements Factory<GetChannelByChatIdLogic> {
  private final Provider<ChannelLocalRepository> channelLocalRepositoryProvider;

  public GetChannelByChatIdLogic_Factory(
      Provider<ChannelLocalRepository> channelLocalRepositoryProvider) {  
    this.channelLocalRepositoryProvider = channelLocalRepositoryProvider;
  }

  @Override
  public GetChannelByChatIdLogic get() {  
    return newInstance(channelLocalRepositoryProvider.get());
  }

  public static GetChannelByChatIdLogic_Factory create(
      Provider<ChannelLocalRepository> channelLocalRepositoryProvider) {  
    return new GetChannelByChatIdLogic_Factory(channelLocalRepositoryProvider);
  }

  public static GetChannelByChatIdLogic newInstance(ChannelLocalRepository channelLocalRepository) {  
    return new GetChannelByChatIdLogic(channelLocalRepository);
  }
}
