/*
 * Creates an InvitationsServerRepository by calling
 * RepositoriesModule.providesInvitationsServerRepository, which takes no inputs, so the module is
 * the only dependency held. get and the static method lead to the same module call and the same
 * null check.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.invitations.InvitationsServerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_ProvidesInvitationsServerRepositoryFactory implements Factory<InvitationsServerRepository> {
  private final RepositoriesModule module;

  public RepositoriesModule_ProvidesInvitationsServerRepositoryFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public InvitationsServerRepository get() {
    // With no cache and no provider, each call simply runs the module method again.
    return providesInvitationsServerRepository(module);
  }

  public static RepositoriesModule_ProvidesInvitationsServerRepositoryFactory create(RepositoriesModule module) {
    return new RepositoriesModule_ProvidesInvitationsServerRepositoryFactory(module);
  }

  public static InvitationsServerRepository providesInvitationsServerRepository(
      RepositoriesModule module) {
    // A null module result makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesInvitationsServerRepository());
  }
}
