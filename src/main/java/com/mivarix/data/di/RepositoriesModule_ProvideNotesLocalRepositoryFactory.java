/*
 * Makes a NotesLocalRepository from a NotesDatabase through
 * RepositoriesModule.provideNotesLocalRepository, fetching the database on every get() and
 * refusing a null answer.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.notes.NotesLocalRepository;
import com.mivarix.data.storage.orm.notes.NotesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideNotesLocalRepositoryFactory implements Factory<NotesLocalRepository> {
  private final RepositoriesModule module;
  private final Provider<NotesDatabase> databaseProvider;

  public RepositoriesModule_ProvideNotesLocalRepositoryFactory(RepositoriesModule module, Provider<NotesDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotesLocalRepository get() {
    // Resolves the database at call time rather than at construction, then reuses the static
    // method's null check.
    return provideNotesLocalRepository(module, databaseProvider.get());
  }

  public static RepositoriesModule_ProvideNotesLocalRepositoryFactory create(RepositoriesModule module, Provider<NotesDatabase> databaseProvider) {
    return new RepositoriesModule_ProvideNotesLocalRepositoryFactory(module, databaseProvider);
  }

  /**
   * Direct callers with a NotesDatabase get the same behavior: the module's object, or a
   * NullPointerException when the module returns null.
   */
  public static NotesLocalRepository provideNotesLocalRepository(RepositoriesModule module, NotesDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideNotesLocalRepository(database));
  }
}
