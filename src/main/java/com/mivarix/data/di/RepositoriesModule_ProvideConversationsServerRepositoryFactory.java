/*
 * Supplies a ConversationsServerRepository on request by taking a ConversationsDownloader from its
 * provider and handing it to RepositoriesModule.provideConversationsServerRepository, then
 * rejecting a null result. The factory holds no instance of its own, so every get() pulls a
 * downloader and calls the module again.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.conversations.ConversationsServerRepository;
import com.mivarix.synchro.downloads.ConversationsDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideConversationsServerRepositoryFactory implements Factory<ConversationsServerRepository> {
  private final RepositoriesModule module;
  /**
   * Read only inside get(), so the downloader is resolved when a repository is requested, not when
   * the factory is built.
   */
  private final Provider<ConversationsDownloader> downloaderProvider;

  public RepositoriesModule_ProvideConversationsServerRepositoryFactory(RepositoriesModule module, Provider<ConversationsDownloader> downloaderProvider) {
    this.module = module;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public ConversationsServerRepository get() {
    // The downloader is fetched first and then passed through the static method, so both entry
    // points share one null check.
    return provideConversationsServerRepository(module, downloaderProvider.get());
  }

  public static RepositoriesModule_ProvideConversationsServerRepositoryFactory create(RepositoriesModule module, Provider<ConversationsDownloader> downloaderProvider) {
    return new RepositoriesModule_ProvideConversationsServerRepositoryFactory(module, downloaderProvider);
  }

  public static ConversationsServerRepository provideConversationsServerRepository(RepositoriesModule module, ConversationsDownloader downloader) {
    return Preconditions.checkNotNullFromProvides(module.provideConversationsServerRepository(downloader));
  }
}
