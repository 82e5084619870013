/*
 * Dagger factory that builds UsersDatabase from a Context supplied by a Provider.
 */
package com.mivarix.data.storage.orm.users;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UsersDatabase_Factory implements Factory<UsersDatabase> {
  private final Provider<Context> contextProvider;

  public UsersDatabase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UsersDatabase get() {
    // Returns a new UsersDatabase on each call, so each one starts with its own empty project
    // cache.
    return newInstance(contextProvider.get());
  }

  public static UsersDatabase_Factory create(Provider<Context> contextProvider) {
    return new UsersDatabase_Factory(contextProvider);
  }

  public static UsersDatabase newInstance(Context context) {
    return new UsersDatabase(context);
  }
}
