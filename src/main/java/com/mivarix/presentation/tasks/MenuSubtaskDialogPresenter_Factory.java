/*
 * Supplies MenuSubtaskDialogPresenter to Dagger from six providers: one for the fragment and five
 * for the subtask use cases. The constructor and create only store the providers, so nothing is
 * resolved until get. Each get call reads all six providers once and passes the results to
 * newInstance, which builds a new presenter on every call. The fragment the presenter receives is
 * the one it later renders into or dismisses.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.usecases.tasks.ChangeSubtaskAssignUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskDueOnUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskNoDueOnUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskUnassignUseCase;
import com.mivarix.domain.usecases.tasks.GetSubtaskByLocalIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MenuSubtaskDialogPresenter_Factory implements Factory<MenuSubtaskDialogPresenter> {
  /**
   * Whatever fragment this provider returns is the one the presenter renders into and dismisses.
   * It therefore has to return the fragment that is actually showing the menu.
   */
  private final Provider<MenuSubtaskDialogFragment> fragmentProvider;

  private final Provider<GetSubtaskByLocalIdUseCase> getSubtaskByLocalIdUseCaseProvider;

  private final Provider<ChangeSubtaskAssignUseCase> changeSubtaskAssignUseCaseProvider;

  private final Provider<ChangeSubtaskUnassignUseCase> changeSubtaskUnassignUseCaseProvider;

  private final Provider<ChangeSubtaskDueOnUseCase> changeSubtaskDueOnUseCaseProvider;

  private final Provider<ChangeSubtaskNoDueOnUseCase> changeSubtaskNoDueOnUseCaseProvider;

  /**
   * The parameter order here matches the presenter constructor: the fragment first, then the get,
   * assign, unassign, due-on and no-due-on use cases.
   */
  public MenuSubtaskDialogPresenter_Factory(Provider<MenuSubtaskDialogFragment> fragmentProvider,
      Provider<GetSubtaskByLocalIdUseCase> getSubtaskByLocalIdUseCaseProvider,
      Provider<ChangeSubtaskAssignUseCase> changeSubtaskAssignUseCaseProvider,
      Provider<ChangeSubtaskUnassignUseCase> changeSubtaskUnassignUseCaseProvider,
      Provider<ChangeSubtaskDueOnUseCase> changeSubtaskDueOnUseCaseProvider,
      Provider<ChangeSubtaskNoDueOnUseCase> changeSubtaskNoDueOnUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.getSubtaskByLocalIdUseCaseProvider = getSubtaskByLocalIdUseCaseProvider;
    this.changeSubtaskAssignUseCaseProvider = changeSubtaskAssignUseCaseProvider;
    this.changeSubtaskUnassignUseCaseProvider = changeSubtaskUnassignUseCaseProvider;
    this.changeSubtaskDueOnUseCaseProvider = changeSubtaskDueOnUseCaseProvider;
    this.changeSubtaskNoDueOnUseCaseProvider = changeSubtaskNoDueOnUseCaseProvider;
  }

  @Override
  public MenuSubtaskDialogPresenter get() {
    // The arguments are passed in constructor order. Each call resolves all six providers, even
    // though any single presenter action uses at most one use case.
    return newInstance(fragmentProvider.get(), getSubtaskByLocalIdUseCaseProvider.get(), changeSubtaskAssignUseCaseProvider.get(), changeSubtaskUnassignUseCaseProvider.get(), changeSubtaskDueOnUseCaseProvider.get(), changeSubtaskNoDueOnUseCaseProvider.get());
  }

  /**
   * This only wraps the providers in a new factory, without reading them. Reading happens on the
   * first get call.
   */
  public static MenuSubtaskDialogPresenter_Factory create(
      Provider<MenuSubtaskDialogFragment> fragmentProvider,
      Provider<GetSubtaskByLocalIdUseCase> getSubtaskByLocalIdUseCaseProvider,
      Provider<ChangeSubtaskAssignUseCase> changeSubtaskAssignUseCaseProvider,
      Provider<ChangeSubtaskUnassignUseCase> changeSubtaskUnassignUseCaseProvider,
      Provider<ChangeSubtaskDueOnUseCase> changeSubtaskDueOnUseCaseProvider,
      Provider<ChangeSubtaskNoDueOnUseCase> changeSubtaskNoDueOnUseCaseProvider) {
    return new MenuSubtaskDialogPresenter_Factory(fragmentProvider, getSubtaskByLocalIdUseCaseProvider, changeSubtaskAssignUseCaseProvider, changeSubtaskUnassignUseCaseProvider, changeSubtaskDueOnUseCaseProvider, changeSubtaskNoDueOnUseCaseProvider);
  }

  /**
   * This can reach the presenter's package-private constructor because it is in the same package.
   * Calling it directly skips all six providers.
   */
  public static MenuSubtaskDialogPresenter newInstance(MenuSubtaskDialogFragment fragment,
      GetSubtaskByLocalIdUseCase getSubtaskByLocalIdUseCase,
      ChangeSubtaskAssignUseCase changeSubtaskAssignUseCase,
      ChangeSubtaskUnassignUseCase changeSubtaskUnassignUseCase,
      ChangeSubtaskDueOnUseCase changeSubtaskDueOnUseCase,
      ChangeSubtaskNoDueOnUseCase changeSubtaskNoDueOnUseCase) {
    // A new presenter is created for every call, and no presenter instance is cached here.
    return new MenuSubtaskDialogPresenter(fragment, getSubtaskByLocalIdUseCase, changeSubtaskAssignUseCase, changeSubtaskUnassignUseCase, changeSubtaskDueOnUseCase, changeSubtaskNoDueOnUseCase);
  }
}
