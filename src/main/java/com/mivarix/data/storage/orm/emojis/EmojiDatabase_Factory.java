package com.mivarix.data.storage.orm.emojis;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds EmojiDatabase instances for Dagger. get() takes a Context from the provider on every call
 * and hands it to newInstance, which returns a new EmojiDatabase each time.
 */
public final class EmojiDatabase_Factory
    implements Factory<EmojiDatabase> {
  private final Provider<Context> contextProvider;

  public EmojiDatabase_Factory(final Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmojiDatabase get() {
    return newInstance(contextProvider.get());
  }

  public static EmojiDatabase_Factory create(final Provider<Context> contextProvider) {
    return new EmojiDatabase_Factory(contextProvider);
  }

  public static EmojiDatabase newInstance(final Context context) {
    return new EmojiDatabase(context);
  }
}
