/*
 * Builds ContactsLocalDatabase instances for Dagger. get() asks the provider for a Context on
 * every call and passes it to newInstance, so each call returns a new database object. create
 * wraps a provider in a factory.
 */
package com.mivarix.data.storage.orm.contacts;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactsLocalDatabase_Factory
    implements Factory<ContactsLocalDatabase> {
  private final Provider<Context> contextProvider;

  public ContactsLocalDatabase_Factory(final Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsLocalDatabase get() {
    return newInstance(contextProvider.get());
  }

  public static ContactsLocalDatabase_Factory create(final Provider<Context> contextProvider) {
    return new ContactsLocalDatabase_Factory(contextProvider);
  }

  public static ContactsLocalDatabase newInstance(final Context context) {
    return new ContactsLocalDatabase(context);
  }
}
