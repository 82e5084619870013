/*
 * Makes GetCompletelyFilledSubtaskLogic objects from a single provider of the local users
 * repository, resolving it each time get() is called.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.users.UsersLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCompletelyFilledSubtaskLogic_Factory implements Factory<GetCompletelyFilledSubtaskLogic> {
  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  public GetCompletelyFilledSubtaskLogic_Factory(
      Provider<UsersLocalRepository> usersLocalRepositoryProvider) {
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
  }

  /**
   * Each call resolves the users repository again and returns a new logic object built around it.
   */
  @Override
  public GetCompletelyFilledSubtaskLogic get() {
    return newInstance(usersLocalRepositoryProvider.get());
  }

  public static GetCompletelyFilledSubtaskLogic_Factory create(
      Provider<UsersLocalRepository> usersLocalRepositoryProvider) {
    return new GetCompletelyFilledSubtaskLogic_Factory(usersLocalRepositoryProvider);
  }

  public static GetCompletelyFilledSubtaskLogic newInstance(
      UsersLocalRepository usersLocalRepository) {
    return new GetCompletelyFilledSubtaskLogic(usersLocalRepository);
  }
}
