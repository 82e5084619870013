/*
 * Supplies GetItemDetailsLogic to Dagger. It holds one provider per constructor dependency and, on
 * each request, pulls a value from every provider and passes them to the constructor in its
 * declared order. The static newInstance shares the constructor's package, which lets it reach the
 * package-private constructor, and create only wraps the five providers.
 */
package com.mivarix.domain.usecases.items;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.memberships.MembershipLocalRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.usecases.comments.GetCommentDetailsLogic;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetItemDetailsLogic_Factory implements Factory<GetItemDetailsLogic> {
  /**
   * Providers are stored rather than their values, so no dependency is resolved until get is
   * called.
   */
  private final Provider<GetCommentDetailsLogic> getCommentDetailsLogicProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  private final Provider<MembershipLocalRepository> membershipLocalRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  public GetItemDetailsLogic_Factory(
      Provider<GetCommentDetailsLogic> getCommentDetailsLogicProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<MembershipLocalRepository> membershipLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    this.getCommentDetailsLogicProvider = getCommentDetailsLogicProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
    this.membershipLocalRepositoryProvider = membershipLocalRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
  }

  /**
   * Each call asks all five providers again and builds a new GetItemDetailsLogic. Whether the
   * dependencies themselves are shared between instances depends on how those providers are bound.
   */
  @Override
  public GetItemDetailsLogic get() {
    return newInstance(getCommentDetailsLogicProvider.get(), meLocalRepositoryProvider.get(),
        usersLocalRepositoryProvider.get(), membershipLocalRepositoryProvider.get(),
        projectsLocalRepositoryProvider.get());
  }

  public static GetItemDetailsLogic_Factory create(
      Provider<GetCommentDetailsLogic> getCommentDetailsLogicProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<MembershipLocalRepository> membershipLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    return new GetItemDetailsLogic_Factory(getCommentDetailsLogicProvider, meLocalRepositoryProvider, usersLocalRepositoryProvider, membershipLocalRepositoryProvider, projectsLocalRepositoryProvider);
  }

  /**
   * Arguments go to the constructor positionally: comment logic, me, users, memberships, projects.
   * Any reordering has to match the GetItemDetailsLogic constructor.
   */
  public static GetItemDetailsLogic newInstance(GetCommentDetailsLogic getCommentDetailsLogic,
      MeLocalRepository meLocalRepository, UsersLocalRepository usersLocalRepository,
      MembershipLocalRepository membershipLocalRepository,
      ProjectsLocalRepository projectsLocalRepository) {
    return new GetItemDetailsLogic(getCommentDetailsLogic, meLocalRepository, usersLocalRepository, membershipLocalRepository, projectsLocalRepository);
  }
}
