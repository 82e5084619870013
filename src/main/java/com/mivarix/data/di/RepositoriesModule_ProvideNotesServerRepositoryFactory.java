/*
 * Hands out a NotesServerRepository created by RepositoriesModule.provideNotesServerRepository
 * from a NotesDownloader that its provider returns at call time. No result is cached, so each
 * get() goes through the provider and the module again.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.notes.NotesServerRepository;
import com.mivarix.synchro.downloads.NotesDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideNotesServerRepositoryFactory implements Factory<NotesServerRepository> {
  private final RepositoriesModule module;
  /**
   * Consulted lazily; the constructor only keeps the reference.
   */
  private final Provider<NotesDownloader> downloaderProvider;

  public RepositoriesModule_ProvideNotesServerRepositoryFactory(RepositoriesModule module, Provider<NotesDownloader> downloaderProvider) {
    this.module = module;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public NotesServerRepository get() {
    return provideNotesServerRepository(module, downloaderProvider.get());
  }

  /**
   * Plain alias for the constructor.
   */
  public static RepositoriesModule_ProvideNotesServerRepositoryFactory create(RepositoriesModule module, Provider<NotesDownloader> downloaderProvider) {
    return new RepositoriesModule_ProvideNotesServerRepositoryFactory(module, downloaderProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException.
   */
  public static NotesServerRepository provideNotesServerRepository(RepositoriesModule module, NotesDownloader downloader) {
    return Preconditions.checkNotNullFromProvides(module.provideNotesServerRepository(downloader));
  }
}
