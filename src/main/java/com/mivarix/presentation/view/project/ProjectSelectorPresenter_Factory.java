/*
 * Creates a ProjectSelectorPresenter from two providers: one for the fragment it drives and one
 * for the workspace-list use case. Each get() call pulls fresh values from both providers and
 * builds a new presenter. newInstance builds one directly from given values and skips the
 * providers.
 */
package com.mivarix.presentation.view.project;

import com.mivarix.domain.usecases.projects.GetWorkspaceListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProjectSelectorPresenter_Factory implements Factory<ProjectSelectorPresenter> {
  private final Provider<ProjectSelectorFragment> viewProvider;

  private final Provider<GetWorkspaceListUseCase> getWorkspaceListUseCaseProvider;

  public ProjectSelectorPresenter_Factory(
      Provider<ProjectSelectorFragment> viewProvider,
      Provider<GetWorkspaceListUseCase> getWorkspaceListUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.getWorkspaceListUseCaseProvider = getWorkspaceListUseCaseProvider;
  }

  @Override
  public ProjectSelectorPresenter get() {
    // No instance is cached here. Calling get() twice yields two presenters.
    return newInstance(viewProvider.get(), getWorkspaceListUseCaseProvider.get());
  }

  public static ProjectSelectorPresenter_Factory create(
      Provider<ProjectSelectorFragment> viewProvider,
      Provider<GetWorkspaceListUseCase> getWorkspaceListUseCaseProvider) {
    return new ProjectSelectorPresenter_Factory(viewProvider, getWorkspaceListUseCaseProvider);
  }

  /** Proxies {@link ProjectSelectorPresenter#ProjectSelectorPresenter(ProjectSelectorFragment, GetWorkspaceListUseCase)}. */
  public static ProjectSelectorPresenter newInstance(
      ProjectSelectorFragment view, GetWorkspaceListUseCase getWorkspaceListUseCase) {
    return new ProjectSelectorPresenter(view, getWorkspaceListUseCase);
  }
}
