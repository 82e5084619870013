/*
 * Dagger factory that builds ConversationsDownloader instances from a provider for the
 * conversations API and a provider for the conversations repository.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.conversations.ConversationsApi;
import com.mivarix.data.storage.conversations.ConversationsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationsDownloader_Factory implements Factory<ConversationsDownloader> {
  private final Provider<ConversationsApi> apiProvider;

  private final Provider<ConversationsLocalRepository> localRepositoryProvider;

  public ConversationsDownloader_Factory(
      Provider<ConversationsApi> apiProvider,
      Provider<ConversationsLocalRepository> localRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  /**
   * Both providers are queried on each call, so shared or fresh dependencies depend entirely on
   * how they are scoped.
   */
  @Override
  public ConversationsDownloader get() {
    return newInstance(apiProvider.get(), localRepositoryProvider.get());
  }

  /**
   * Holds the providers only; nothing is resolved until get runs.
   */
  public static ConversationsDownloader_Factory create(
      Provider<ConversationsApi> apiProvider,
      Provider<ConversationsLocalRepository> localRepositoryProvider) {
    return new ConversationsDownloader_Factory(apiProvider, localRepositoryProvider);
  }

  /**
   * Plain construction from existing dependencies, used by get and by callers that have them at
   * hand.
   */
  public static ConversationsDownloader newInstance(
      ConversationsApi api, ConversationsLocalRepository localRepository) {
    return new ConversationsDownloader(api, localRepository);
  }
}
