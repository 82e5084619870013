/*
 * Dagger factory for MembershipAdminExtractor. get resolves the users repository provider and
 * passes the result to newInstance, which calls the package-private constructor. The static create
 * method only wraps the provider, and newInstance can be called directly with a repository already
 * in hand.
 */
package com.mivarix.domain.usecases.organizations;

import com.mivarix.data.storage.users.UsersLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MembershipAdminExtractor_Factory implements Factory<MembershipAdminExtractor> {
  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  public MembershipAdminExtractor_Factory(
      Provider<UsersLocalRepository> usersLocalRepositoryProvider) {
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
  }

  /**
   * Each call builds a new extractor around whatever repository the provider returns.
   */
  @Override
  public MembershipAdminExtractor get() {
    return newInstance(usersLocalRepositoryProvider.get());
  }

  public static MembershipAdminExtractor_Factory create(
      Provider<UsersLocalRepository> usersLocalRepositoryProvider) {
    return new MembershipAdminExtractor_Factory(usersLocalRepositoryProvider);
  }

  public static MembershipAdminExtractor newInstance(UsersLocalRepository usersLocalRepository) {
    return new MembershipAdminExtractor(usersLocalRepository);
  }
}
