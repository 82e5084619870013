/*
 * Provides GetUserByUsernameLogic for Dagger. Providers for the local and server users
 * repositories are stored at construction and resolved anew on each get, and newInstance builds a
 * new logic object from them every time.
 */
package com.mivarix.domain.usecases.users;

import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserByUsernameLogic_Factory implements Factory<GetUserByUsernameLogic> {
  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  private final Provider<UsersServerRepository> usersServerRepositoryProvider;

  /**
   * Only stores the providers. Since none is called here, repository creation waits until get.
   */
  public GetUserByUsernameLogic_Factory(
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider) {
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
    this.usersServerRepositoryProvider = usersServerRepositoryProvider;
  }

  @Override
  public GetUserByUsernameLogic get() {
    return newInstance(usersLocalRepositoryProvider.get(), usersServerRepositoryProvider.get());
  }

  public static GetUserByUsernameLogic_Factory create(
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider) {
    return new GetUserByUsernameLogic_Factory(usersLocalRepositoryProvider, usersServerRepositoryProvider);
  }

  /**
   * Works only from this package, since the GetUserByUsernameLogic constructor has no public
   * modifier.
   */
  public static GetUserByUsernameLogic newInstance(UsersLocalRepository usersLocalRepository,
      UsersServerRepository usersServerRepository) {
    return new GetUserByUsernameLogic(usersLocalRepository, usersServerRepository);
  }
}
