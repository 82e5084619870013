/*
 * Supplies GetLocalUsersMapLogic to Dagger. The factory keeps a users repository provider and a
 * projects repository provider, and get resolves both on each call and hands them to newInstance,
 * which constructs a new logic object every time.
 */
package com.mivarix.domain.usecases.users;

import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLocalUsersMapLogic_Factory implements Factory<GetLocalUsersMapLogic> {
  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  public GetLocalUsersMapLogic_Factory(Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
  }

  @Override
  public GetLocalUsersMapLogic get() {
    // Resolves the users provider before the projects provider, matching the constructor's
    // parameter order.
    return newInstance(usersLocalRepositoryProvider.get(), projectsLocalRepositoryProvider.get());
  }

  public static GetLocalUsersMapLogic_Factory create(
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    return new GetLocalUsersMapLogic_Factory(usersLocalRepositoryProvider, projectsLocalRepositoryProvider);
  }

  /**
   * Constructs directly from already-resolved repositories with no provider involved. The target
   * constructor is public, so callers outside this package can do the same.
   */
  public static GetLocalUsersMapLogic newInstance(UsersLocalRepository usersLocalRepository,
      ProjectsLocalRepository projectsLocalRepository) {
    return new GetLocalUsersMapLogic(usersLocalRepository, projectsLocalRepository);
  }
}
