/*
 * Dagger factory for JoinProjectPresenter, which needs the fragment it drives and the use case
 * that fetches joinable workspaces. get resolves both providers and passes them to newInstance.
 */
package com.mivarix.presentation.projects;

import com.mivarix.domain.usecases.projects.GetPublicWorkspacesToJoinUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JoinProjectPresenter_Factory implements Factory<JoinProjectPresenter> {
  private final Provider<JoinProjectFragment> fragmentProvider;

  private final Provider<GetPublicWorkspacesToJoinUseCase> getPublicWorkspacesToJoinUseCaseProvider;

  public JoinProjectPresenter_Factory(
      Provider<JoinProjectFragment> fragmentProvider,
      Provider<GetPublicWorkspacesToJoinUseCase> getPublicWorkspacesToJoinUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.getPublicWorkspacesToJoinUseCaseProvider = getPublicWorkspacesToJoinUseCaseProvider;
  }

  @Override
  public JoinProjectPresenter get() {
    // Each call constructs a new presenter, resolving the fragment before the use case, in
    // constructor order.
    return newInstance(fragmentProvider.get(), getPublicWorkspacesToJoinUseCaseProvider.get());
  }

  public static JoinProjectPresenter_Factory create(
      Provider<JoinProjectFragment> fragmentProvider,
      Provider<GetPublicWorkspacesToJoinUseCase> getPublicWorkspacesToJoinUseCaseProvider) {
    return new JoinProjectPresenter_Factory(
        fragmentProvider, getPublicWorkspacesToJoinUseCaseProvider);
  }

  public static JoinProjectPresenter newInstance(
      JoinProjectFragment fragment,
      GetPublicWorkspacesToJoinUseCase getPublicWorkspacesToJoinUseCase) {
    return new JoinProjectPresenter(fragment, getPublicWorkspacesToJoinUseCase);
  }
}
