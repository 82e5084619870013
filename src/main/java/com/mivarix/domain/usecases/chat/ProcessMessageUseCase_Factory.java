/*
 * Supplies ProcessMessageUseCase through Dagger's Factory interface from four providers: the
 * sent-messages cache, the room and one-to-one message logic, and the thread executor. get
 * resolves all four on each call and passes them to newInstance, which calls the package-private
 * constructor, so each call gives a new use case. create builds the factory from the providers.
 */
package com.mivarix.domain.usecases.chat;

import com.mivarix.data.storage.chat.SentMessagesCache;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessMessageUseCase_Factory implements Factory<ProcessMessageUseCase> {
  private final Provider<SentMessagesCache> sentMessagesCacheProvider;

  private final Provider<ProcessRoomMessageLogic> processRoomMessageLogicProvider;

  private final Provider<ProcessOneToOneMessageLogic> processOneToOneMessageLogicProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public ProcessMessageUseCase_Factory(
      Provider<SentMessagesCache> sentMessagesCacheProvider,
      Provider<ProcessRoomMessageLogic> processRoomMessageLogicProvider,
      Provider<ProcessOneToOneMessageLogic> processOneToOneMessageLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    this.sentMessagesCacheProvider = sentMessagesCacheProvider;
    this.processRoomMessageLogicProvider = processRoomMessageLogicProvider;
    this.processOneToOneMessageLogicProvider = processOneToOneMessageLogicProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ProcessMessageUseCase get() {  
    // Arguments are evaluated left to right, so the providers are asked in constructor order,
    // cache first and executor last. Each call asks all four again rather than reusing earlier
    // results.
    return newInstance(sentMessagesCacheProvider.get(), processRoomMessageLogicProvider.get(), processOneToOneMessageLogicProvider.get(), threadExecutorProvider.get());
  }

  public static ProcessMessageUseCase_Factory create(
      Provider<SentMessagesCache> sentMessagesCacheProvider,
      Provider<ProcessRoomMessageLogic> processRoomMessageLogicProvider,
      Provider<ProcessOneToOneMessageLogic> processOneToOneMessageLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    return new ProcessMessageUseCase_Factory(sentMessagesCacheProvider, processRoomMessageLogicProvider, processOneToOneMessageLogicProvider, threadExecutorProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, skipping the providers; get also goes
   * through this method.
   */
  public static ProcessMessageUseCase newInstance(SentMessagesCache sentMessagesCache, ProcessRoomMessageLogic processRoomMessageLogic, ProcessOneToOneMessageLogic processOneToOneMessageLogic, ThreadExecutor threadExecutor) {  
    return new ProcessMessageUseCase(sentMessagesCache, processRoomMessageLogic, processOneToOneMessageLogic, threadExecutor);
  }
}
