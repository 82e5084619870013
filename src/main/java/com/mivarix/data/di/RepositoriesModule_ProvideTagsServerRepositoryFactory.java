/*
 * Yields a TagsServerRepository by fetching a TagsDownloader from its provider and passing it to
 * RepositoriesModule.provideTagsServerRepository. Construction only stores references. get pulls
 * the downloader and defers to the static method, which callers holding a downloader may also use
 * directly, with the same null check either way.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.tags.TagsServerRepository;
import com.mivarix.synchro.downloads.TagsDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideTagsServerRepositoryFactory implements Factory<TagsServerRepository> {
  private final RepositoriesModule module;
  /**
   * Stored as a Provider so the downloader is obtained per get call rather than when the factory
   * is made.
   */
  private final Provider<TagsDownloader> downloaderProvider;

  public RepositoriesModule_ProvideTagsServerRepositoryFactory(RepositoriesModule module, Provider<TagsDownloader> downloaderProvider) {
    this.module = module;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public TagsServerRepository get() {
    // Since the factory keeps no instance, each call repeats the provider lookup and the module
    // call.
    return provideTagsServerRepository(module, downloaderProvider.get());
  }

  public static RepositoriesModule_ProvideTagsServerRepositoryFactory create(RepositoriesModule module, Provider<TagsDownloader> downloaderProvider) {
    return new RepositoriesModule_ProvideTagsServerRepositoryFactory(module, downloaderProvider);
  }

  public static TagsServerRepository provideTagsServerRepository(RepositoriesModule module,
      TagsDownloader downloader) {
    // A null returned by the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTagsServerRepository(downloader));
  }
}
