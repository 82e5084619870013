/*
 * Builds MembershipParticipantExtractor objects for Dagger: get takes a repository from the stored
 * provider and passes it to newInstance, which calls the package-private constructor from within
 * the same package.
 */
package com.mivarix.domain.usecases.organizations;

import com.mivarix.data.storage.users.UsersLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MembershipParticipantExtractor_Factory implements Factory<MembershipParticipantExtractor> {
  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  public MembershipParticipantExtractor_Factory(
      Provider<UsersLocalRepository> usersLocalRepositoryProvider) {
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
  }

  @Override
  public MembershipParticipantExtractor get() {
    // Each call creates a new extractor; whether the repository inside it is shared depends on how
    // the provider is scoped.
    return newInstance(usersLocalRepositoryProvider.get());
  }

  public static MembershipParticipantExtractor_Factory create(
      Provider<UsersLocalRepository> usersLocalRepositoryProvider) {
    return new MembershipParticipantExtractor_Factory(usersLocalRepositoryProvider);
  }

  public static MembershipParticipantExtractor newInstance(
      UsersLocalRepository usersLocalRepository) {
    // Public static route to the package-private constructor for callers outside this package.
    return new MembershipParticipantExtractor(usersLocalRepository);
  }
}
