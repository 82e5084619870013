/*
 * Provides GetUserByServerIdLogic for Dagger by holding a local users repository provider and a
 * server users repository provider. Each get pulls one value from both and builds a fresh logic
 * object through newInstance.
 */
package com.mivarix.domain.usecases.users;

import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserByServerIdLogic_Factory implements Factory<GetUserByServerIdLogic> {
  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  private final Provider<UsersServerRepository> usersServerRepositoryProvider;

  public GetUserByServerIdLogic_Factory(
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider) {
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
    this.usersServerRepositoryProvider = usersServerRepositoryProvider;
  }

  @Override
  public GetUserByServerIdLogic get() {
    // Passes the local repository first and the server repository second, as the constructor
    // expects.
    return newInstance(usersLocalRepositoryProvider.get(), usersServerRepositoryProvider.get());
  }

  public static GetUserByServerIdLogic_Factory create(
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider) {
    return new GetUserByServerIdLogic_Factory(usersLocalRepositoryProvider, usersServerRepositoryProvider);
  }

  /**
   * Must be in the target's package because the GetUserByServerIdLogic constructor is
   * package-private.
   */
  public static GetUserByServerIdLogic newInstance(UsersLocalRepository usersLocalRepository,
      UsersServerRepository usersServerRepository) {
    return new GetUserByServerIdLogic(usersLocalRepository, usersServerRepository);
  }
}
