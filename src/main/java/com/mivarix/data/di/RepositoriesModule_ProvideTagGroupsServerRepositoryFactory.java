/*
 * Builds a TagGroupsServerRepository by taking a TagGroupsDownloader from its provider and handing
 * it to RepositoriesModule.provideTagGroupsServerRepository. The constructor and create only store
 * the module and the provider. The downloader is not requested until get is called, and get
 * delegates to the static method so both entry points behave the same.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.taggroups.TagGroupsServerRepository;
import com.mivarix.synchro.downloads.TagGroupsDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideTagGroupsServerRepositoryFactory implements Factory<TagGroupsServerRepository> {
  private final RepositoriesModule module;
  /**
   * Kept as a Provider so the downloader is resolved lazily on each get instead of at
   * construction.
   */
  private final Provider<TagGroupsDownloader> downloaderProvider;

  public RepositoriesModule_ProvideTagGroupsServerRepositoryFactory(RepositoriesModule module, Provider<TagGroupsDownloader> downloaderProvider) {
    this.module = module;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public TagGroupsServerRepository get() {
    // Each call asks the provider anew and invokes the module again, because this class stores no
    // result.
    return provideTagGroupsServerRepository(module, downloaderProvider.get());
  }

  public static RepositoriesModule_ProvideTagGroupsServerRepositoryFactory create(RepositoriesModule module, Provider<TagGroupsDownloader> downloaderProvider) {
    return new RepositoriesModule_ProvideTagGroupsServerRepositoryFactory(module, downloaderProvider);
  }

  public static TagGroupsServerRepository provideTagGroupsServerRepository(RepositoriesModule module, TagGroupsDownloader downloader) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTagGroupsServerRepository(downloader));
  }
}
