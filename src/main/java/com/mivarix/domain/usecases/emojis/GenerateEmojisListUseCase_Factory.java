/*
 * Dagger Factory that builds a GenerateEmojisListUseCase from three providers, one for each
 * constructor dependency. get asks every provider for a value on each call and passes the values
 * to newInstance, so each call yields a new use case instance.
 */
package com.mivarix.domain.usecases.emojis;

import com.mivarix.data.storage.emojis.EmojiLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GenerateEmojisListUseCase_Factory implements Factory<GenerateEmojisListUseCase> {
  /**
   * The providers are kept instead of their values, so dependencies are resolved only when get
   * runs.
   */
  private final Provider<EmojiLocalRepository> emojiLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GenerateEmojisListUseCase_Factory(
      Provider<EmojiLocalRepository> emojiLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.emojiLocalRepositoryProvider = emojiLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GenerateEmojisListUseCase get() {
    return newInstance(
        emojiLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving any of them.
   */
  public static GenerateEmojisListUseCase_Factory create(
      Provider<EmojiLocalRepository> emojiLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GenerateEmojisListUseCase_Factory(
        emojiLocalRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers. It sits in the use case's
   * package, so it can reach the package-private constructor.
   */
  public static GenerateEmojisListUseCase newInstance(
      EmojiLocalRepository emojiLocalRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GenerateEmojisListUseCase(
        emojiLocalRepository, threadExecutor, postExecutionThread);
  }
}
