/*
 * Builds AssignUserSelectorPresenter for Dagger by taking the fragment and both use cases from
 * their providers. create only wraps the three providers. get asks each provider at call time and
 * passes the values to newInstance, which calls the package-visible injected constructor. Because
 * newInstance always uses new, every get call returns a separate presenter.
 */
package com.mivarix.presentation.view.assigneeview;

import com.mivarix.domain.usecases.me.GetMeIsAdminUseCase;
import com.mivarix.domain.usecases.users.GetProjectUsersUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssignUserSelectorPresenter_Factory implements Factory<AssignUserSelectorPresenter> {
  /**
   * One provider per constructor argument, kept in the same order as the constructor.
   */
  private final Provider<AssignUserSelectorFragment> assignUserFragmentProvider;

  private final Provider<GetProjectUsersUseCase> getProjectUsersUseCaseProvider;

  private final Provider<GetMeIsAdminUseCase> getMeIsAdminUseCaseProvider;

  public AssignUserSelectorPresenter_Factory(
      Provider<AssignUserSelectorFragment> assignUserFragmentProvider,
      Provider<GetProjectUsersUseCase> getProjectUsersUseCaseProvider,
      Provider<GetMeIsAdminUseCase> getMeIsAdminUseCaseProvider) {
    this.assignUserFragmentProvider = assignUserFragmentProvider;
    this.getProjectUsersUseCaseProvider = getProjectUsersUseCaseProvider;
    this.getMeIsAdminUseCaseProvider = getMeIsAdminUseCaseProvider;
  }

  @Override
  public AssignUserSelectorPresenter get() {
    // The providers are read on every call, so the presenter receives whatever instances they
    // supply at that moment.
    return newInstance(
        assignUserFragmentProvider.get(),
        getProjectUsersUseCaseProvider.get(),
        getMeIsAdminUseCaseProvider.get());
  }

  public static AssignUserSelectorPresenter_Factory create(
      Provider<AssignUserSelectorFragment> assignUserFragmentProvider,
      Provider<GetProjectUsersUseCase> getProjectUsersUseCaseProvider,
      Provider<GetMeIsAdminUseCase> getMeIsAdminUseCaseProvider) {
    return new AssignUserSelectorPresenter_Factory(
        assignUserFragmentProvider,
        getProjectUsersUseCaseProvider,
        getMeIsAdminUseCaseProvider);
  }

  /** Proxies {@link AssignUserSelectorPresenter#AssignUserSelectorPresenter(AssignUserSelectorFragment, GetProjectUsersUseCase, GetMeIsAdminUseCase)}. */
  public static AssignUserSelectorPresenter newInstance(
      AssignUserSelectorFragment assignUserFragment,
      GetProjectUsersUseCase getProjectUsersUseCase,
      GetMeIsAdminUseCase getMeIsAdminUseCase) {
    return new AssignUserSelectorPresenter(
        assignUserFragment, getProjectUsersUseCase, getMeIsAdminUseCase);
  }
}
