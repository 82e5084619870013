/*
 * Supplies MuteChannelUseCase through Dagger's Factory interface from three providers: a local
 * channel repository, a server channel repository and a thread executor. get reads each provider
 * once per call and hands the results to newInstance, which calls the package-private constructor;
 * create only wraps the providers.
 */
package com.mivarix.domain.usecases.chat;

import com.mivarix.data.storage.chat.ChannelLocalRepository;
import com.mivarix.data.storage.chat.ChannelServerRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuteChannelUseCase_Factory implements Factory<MuteChannelUseCase> {
  private final Provider<ChannelLocalRepository> channelLocalRepositoryProvider;

  private final Provider<ChannelServerRepository> channelServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public MuteChannelUseCase_Factory(
      Provider<ChannelLocalRepository> channelLocalRepositoryProvider,
      Provider<ChannelServerRepository> channelServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    this.channelLocalRepositoryProvider = channelLocalRepositoryProvider;
    this.channelServerRepositoryProvider = channelServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public MuteChannelUseCase get() {  
    // A fresh use case per call matters here, because execute stores the server id and hours in
    // fields that run reads, so two callers holding the same instance would see each other's
    // values in run.
    return newInstance(channelLocalRepositoryProvider.get(), channelServerRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static MuteChannelUseCase_Factory create(
      Provider<ChannelLocalRepository> channelLocalRepositoryProvider,
      Provider<ChannelServerRepository> channelServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    return new MuteChannelUseCase_Factory(channelLocalRepositoryProvider, channelServerRepositoryProvider, threadExecutorProvider);
  }

  public static MuteChannelUseCase newInstance(ChannelLocalRepository channelLocalRepository, ChannelServerRepository channelServerRepository, ThreadExecutor threadExecutor) {  
    return new MuteChannelUseCase(channelLocalRepository, channelServerRepository, threadExecutor);
  }
}
