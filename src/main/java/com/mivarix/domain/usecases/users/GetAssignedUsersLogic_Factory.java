/*
 * Builds GetAssignedUsersLogic instances for Dagger from three repository providers. The factory
 * only holds the providers, and each get draws one value from each of them and passes the three to
 * newInstance, which calls the constructor directly. create is the static way to build the factory
 * itself. Because newInstance always uses new, every get returns a distinct logic object.
 */
package com.mivarix.domain.usecases.users;

import com.mivarix.data.storage.tasks.AssignmentsLocalRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAssignedUsersLogic_Factory implements Factory<GetAssignedUsersLogic> {
  private final Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider;

  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  private final Provider<UsersServerRepository> usersServerRepositoryProvider;

  /**
   * Stores the providers without calling them, so no repository is resolved until get runs.
   */
  public GetAssignedUsersLogic_Factory(
      Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider) {
    this.assignmentsLocalRepositoryProvider = assignmentsLocalRepositoryProvider;
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
    this.usersServerRepositoryProvider = usersServerRepositoryProvider;
  }

  @Override
  public GetAssignedUsersLogic get() {
    // Providers are read in constructor parameter order: assignments, then local users, then
    // server users. The three types differ, so swapping two would not compile.
    return newInstance(assignmentsLocalRepositoryProvider.get(), usersLocalRepositoryProvider.get(), usersServerRepositoryProvider.get());
  }

  public static GetAssignedUsersLogic_Factory create(
      Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider) {
    return new GetAssignedUsersLogic_Factory(assignmentsLocalRepositoryProvider, usersLocalRepositoryProvider, usersServerRepositoryProvider);
  }

  /**
   * Lives in the same package as GetAssignedUsersLogic, which is what lets it reach that class's
   * package-private constructor.
   */
  public static GetAssignedUsersLogic newInstance(
      AssignmentsLocalRepository assignmentsLocalRepository,
      UsersLocalRepository usersLocalRepository, UsersServerRepository usersServerRepository) {
    return new GetAssignedUsersLogic(assignmentsLocalRepository, usersLocalRepository, usersServerRepository);
  }
}
