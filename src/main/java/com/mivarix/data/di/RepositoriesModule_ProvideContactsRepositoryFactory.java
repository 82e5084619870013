/*
 * Supplies a ContactsLocalRepository for Dagger by passing a ContactsLocalDatabase from its
 * provider to RepositoriesModule.provideContactsRepository.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.contacts.ContactsLocalRepository;
import com.mivarix.data.storage.orm.contacts.ContactsLocalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideContactsRepositoryFactory implements Factory<ContactsLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Asked again on every get; this factory keeps no database between calls.
   */
  private final Provider<ContactsLocalDatabase> databaseProvider;

  public RepositoriesModule_ProvideContactsRepositoryFactory(RepositoriesModule module, Provider<ContactsLocalDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContactsLocalRepository get() {
    return provideContactsRepository(module, databaseProvider.get());
  }

  /**
   * Static creator that only wraps the two arguments.
   */
  public static RepositoriesModule_ProvideContactsRepositoryFactory create(RepositoriesModule module, Provider<ContactsLocalDatabase> databaseProvider) {
    return new RepositoriesModule_ProvideContactsRepositoryFactory(module, databaseProvider);
  }

  public static ContactsLocalRepository provideContactsRepository(RepositoriesModule module, ContactsLocalDatabase database) {
    // A null result from the module method fails here rather than being injected as the contacts
    // repository.
    return Preconditions.checkNotNullFromProvides(module.provideContactsRepository(database));
  }
}
