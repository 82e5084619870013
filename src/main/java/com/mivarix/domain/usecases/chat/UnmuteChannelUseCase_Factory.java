/*
 * Builds UnmuteChannelUseCase objects for Dagger's dependency graph from three providers: local
 * channel repository, server channel repository and thread executor. create wraps the providers in
 * a factory. get resolves them and passes the values to newInstance, which calls the
 * package-private constructor. The argument order must match that constructor in every method
 * here.
 */
package com.mivarix.domain.usecases.chat;

import com.mivarix.data.storage.chat.ChannelLocalRepository;
import com.mivarix.data.storage.chat.ChannelServerRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnmuteChannelUseCase_Factory implements Factory<UnmuteChannelUseCase> {
  private final Provider<ChannelLocalRepository> channelLocalRepositoryProvider;

  private final Provider<ChannelServerRepository> channelServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public UnmuteChannelUseCase_Factory(
      Provider<ChannelLocalRepository> channelLocalRepositoryProvider,
      Provider<ChannelServerRepository> channelServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    this.channelLocalRepositoryProvider = channelLocalRepositoryProvider;
    this.channelServerRepositoryProvider = channelServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public UnmuteChannelUseCase get() {  
    // Each call asks all three providers again, so whether separate use cases share a repository
    // or an executor depends on how those providers are scoped.
    return newInstance(channelLocalRepositoryProvider.get(), channelServerRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static UnmuteChannelUseCase_Factory create(
      Provider<ChannelLocalRepository> channelLocalRepositoryProvider,
      Provider<ChannelServerRepository> channelServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    return new UnmuteChannelUseCase_Factory(channelLocalRepositoryProvider, channelServerRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the use case without going
   * through providers.
   */
  public static UnmuteChannelUseCase newInstance(ChannelLocalRepository channelLocalRepository, ChannelServerRepository channelServerRepository, ThreadExecutor threadExecutor) {  
    return new UnmuteChannelUseCase(channelLocalRepository, channelServerRepository, threadExecutor);
  }
}
