/*
 * Turns an EmojiDatabase into an EmojiLocalRepository through
 * RepositoriesModule.provideEmojiLocalRepository, fetching the database from its provider on every
 * get() and refusing a null result.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.emojis.EmojiLocalRepository;
import com.mivarix.data.storage.orm.emojis.EmojiDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideEmojiLocalRepositoryFactory implements Factory<EmojiLocalRepository> {
  private final RepositoriesModule module;
  private final Provider<EmojiDatabase> localProvider;

  public RepositoriesModule_ProvideEmojiLocalRepositoryFactory(RepositoriesModule module, Provider<EmojiDatabase> localProvider) {
    this.module = module;
    this.localProvider = localProvider;
  }

  @Override
  public EmojiLocalRepository get() {
    // Delegates to the static method below so the null check lives in one place.
    return provideEmojiLocalRepository(module, localProvider.get());
  }

  public static RepositoriesModule_ProvideEmojiLocalRepositoryFactory create(RepositoriesModule module, Provider<EmojiDatabase> localProvider) {
    return new RepositoriesModule_ProvideEmojiLocalRepositoryFactory(module, localProvider);
  }

  /**
   * Throws NullPointerException when the module returns null; otherwise the module's object is
   * returned as is.
   */
  public static EmojiLocalRepository provideEmojiLocalRepository(RepositoriesModule module, EmojiDatabase local) {
    return Preconditions.checkNotNullFromProvides(module.provideEmojiLocalRepository(local));
  }
}
