/*
 * Supplies an AssignmentsLocalRepository for Dagger by passing an AssignmentsDatabase from its
 * provider to RepositoriesModule.provideAssignmentsLocalRepository.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.orm.tasks.AssignmentsDatabase;
import com.mivarix.data.storage.tasks.AssignmentsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideAssignmentsLocalRepositoryFactory implements Factory<AssignmentsLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Asked again on every get; no database instance is kept by this factory.
   */
  private final Provider<AssignmentsDatabase> databaseProvider;

  public RepositoriesModule_ProvideAssignmentsLocalRepositoryFactory(RepositoriesModule module, Provider<AssignmentsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AssignmentsLocalRepository get() {
    return provideAssignmentsLocalRepository(module, databaseProvider.get());
  }

  /**
   * Static creator that only wraps the module and provider in a new factory.
   */
  public static RepositoriesModule_ProvideAssignmentsLocalRepositoryFactory create(RepositoriesModule module, Provider<AssignmentsDatabase> databaseProvider) {
    return new RepositoriesModule_ProvideAssignmentsLocalRepositoryFactory(module, databaseProvider);
  }

  public static AssignmentsLocalRepository provideAssignmentsLocalRepository(RepositoriesModule module, AssignmentsDatabase database) {
    // A null returned by the module method fails here instead of being injected as the assignments
    // repository.
    return Preconditions.checkNotNullFromProvides(module.provideAssignmentsLocalRepository(database));
  }
}
