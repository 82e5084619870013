/*
 * Builds SendChatMessageUseCase objects for Dagger's dependency graph from seven providers. These
 * cover the sent-messages cache, the server and local chat repositories, the me repository, the
 * chat data generator, the background thread executor and the thread that callbacks are posted to.
 * create wraps the providers in a factory. get resolves every provider and passes the values to
 * newInstance, which calls the package-private constructor. The use case later copies these same
 * seven dependencies into each task it schedules, so whatever instances this factory supplies are
 * shared by all sends made through that use case.
 */
package com.mivarix.domain.usecases.chat;

import com.mivarix.data.storage.chat.ChatDataGenerator;
import com.mivarix.data.storage.chat.ChatLocalRepository;
import com.mivarix.data.storage.chat.ChatServerRepository;
import com.mivarix.data.storage.chat.SentMessagesCache;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendChatMessageUseCase_Factory implements Factory<SendChatMessageUseCase> {
  /**
   * There is one provider for each constructor argument, kept in the constructor's order. The last
   * two supply the background executor and the post-execution thread that the use case needs to
   * run and report back.
   */
  private final Provider<SentMessagesCache> sentMessagesCacheProvider;

  private final Provider<ChatServerRepository> chatServerRepositoryProvider;

  private final Provider<ChatLocalRepository> chatLocalRepositoryProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<ChatDataGenerator> chatDataGeneratorProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SendChatMessageUseCase_Factory(
      Provider<SentMessagesCache> sentMessagesCacheProvider,
      Provider<ChatServerRepository> chatServerRepositoryProvider,
      Provider<ChatLocalRepository> chatLocalRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ChatDataGenerator> chatDataGeneratorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.sentMessagesCacheProvider = sentMessagesCacheProvider;
    this.chatServerRepositoryProvider = chatServerRepositoryProvider;
    this.chatLocalRepositoryProvider = chatLocalRepositoryProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.chatDataGeneratorProvider = chatDataGeneratorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SendChatMessageUseCase get() {  
    // Each call asks all seven providers again. Whether two use cases share a cache or repository
    // depends on how those providers are scoped.
    return newInstance(sentMessagesCacheProvider.get(), chatServerRepositoryProvider.get(), chatLocalRepositoryProvider.get(), meLocalRepositoryProvider.get(), chatDataGeneratorProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SendChatMessageUseCase_Factory create(
      Provider<SentMessagesCache> sentMessagesCacheProvider,
      Provider<ChatServerRepository> chatServerRepositoryProvider,
      Provider<ChatLocalRepository> chatLocalRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ChatDataGenerator> chatDataGeneratorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // The providers are stored without being checked, so a null provider only shows up as a
    // failure when get calls it.
    return new SendChatMessageUseCase_Factory(sentMessagesCacheProvider, chatServerRepositoryProvider, chatLocalRepositoryProvider, meLocalRepositoryProvider, chatDataGeneratorProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies build the use case directly. The
   * argument order must match the constructor's order.
   */
  public static SendChatMessageUseCase newInstance(SentMessagesCache sentMessagesCache, ChatServerRepository chatServerRepository, ChatLocalRepository chatLocalRepository, MeLocalRepository meLocalRepository, ChatDataGenerator chatDataGenerator, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {  
    return new SendChatMessageUseCase(sentMessagesCache, chatServerRepository, chatLocalRepository, meLocalRepository, chatDataGenerator, threadExecutor, postExecutionThread);
  }
}
