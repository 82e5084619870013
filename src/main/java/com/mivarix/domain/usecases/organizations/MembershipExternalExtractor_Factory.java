/*
 * Dagger factory for MembershipExternalExtractor. get resolves the users repository provider and
 * passes the result to newInstance, which calls the package-private extractor constructor. create
 * only wraps a provider in a new factory, and newInstance accepts a repository directly and skips
 * the providers.
 */
package com.mivarix.domain.usecases.organizations;

import com.mivarix.data.storage.users.UsersLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MembershipExternalExtractor_Factory
    implements Factory<MembershipExternalExtractor> {
  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  public MembershipExternalExtractor_Factory(
      Provider<UsersLocalRepository> usersLocalRepositoryProvider) {
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
  }

  /**
   * Each call builds a new extractor around whatever repository the provider returns.
   */
  @Override
  public MembershipExternalExtractor get() {
    return newInstance(usersLocalRepositoryProvider.get());
  }

  public static MembershipExternalExtractor_Factory create(
      Provider<UsersLocalRepository> usersLocalRepositoryProvider) {
    return new MembershipExternalExtractor_Factory(usersLocalRepositoryProvider);
  }

  public static MembershipExternalExtractor newInstance(UsersLocalRepository usersLocalRepository) {
    return new MembershipExternalExtractor(usersLocalRepository);
  }
}
