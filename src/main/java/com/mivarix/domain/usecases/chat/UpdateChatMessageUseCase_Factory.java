/*
 * Builds UpdateChatMessageUseCase objects for Dagger's dependency graph from two providers: the
 * local chat repository and the thread executor. create wraps the providers in a factory. get
 * resolves both and passes them to newInstance, which calls the package-private constructor in the
 * same argument order.
 */
package com.mivarix.domain.usecases.chat;

import com.mivarix.data.storage.chat.ChatLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateChatMessageUseCase_Factory implements Factory<UpdateChatMessageUseCase> {
  private final Provider<ChatLocalRepository> chatLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public UpdateChatMessageUseCase_Factory(
      Provider<ChatLocalRepository> chatLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    this.chatLocalRepositoryProvider = chatLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public UpdateChatMessageUseCase get() {  
    // Both providers are asked again on every call, so whether two use cases share an executor
    // depends on how the providers are scoped.
    return newInstance(chatLocalRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static UpdateChatMessageUseCase_Factory create(
      Provider<ChatLocalRepository> chatLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    return new UpdateChatMessageUseCase_Factory(chatLocalRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case directly.
   */
  public static UpdateChatMessageUseCase newInstance(ChatLocalRepository chatLocalRepository, ThreadExecutor threadExecutor) {  
    return new UpdateChatMessageUseCase(chatLocalRepository, threadExecutor);
  }
}
