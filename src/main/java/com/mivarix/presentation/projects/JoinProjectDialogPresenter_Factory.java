/*
 * Dagger factory for JoinProjectDialogPresenter that holds one provider for the join use case; get
 * resolves that provider and passes the result to newInstance.
 */
package com.mivarix.presentation.projects;

import com.mivarix.domain.usecases.projects.JoinPublicWorkspaceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JoinProjectDialogPresenter_Factory
    implements Factory<JoinProjectDialogPresenter> {
  private final Provider<JoinPublicWorkspaceUseCase> joinPublicWorkspaceUseCaseProvider;

  public JoinProjectDialogPresenter_Factory(
      Provider<JoinPublicWorkspaceUseCase> joinPublicWorkspaceUseCaseProvider) {
    this.joinPublicWorkspaceUseCaseProvider = joinPublicWorkspaceUseCaseProvider;
  }

  @Override
  public JoinProjectDialogPresenter get() {
    // Every get call constructs a new presenter around whatever the use-case provider returns.
    return newInstance(joinPublicWorkspaceUseCaseProvider.get());
  }

  public static JoinProjectDialogPresenter_Factory create(
      Provider<JoinPublicWorkspaceUseCase> joinPublicWorkspaceUseCaseProvider) {
    return new JoinProjectDialogPresenter_Factory(joinPublicWorkspaceUseCaseProvider);
  }

  /**
   * The presenter's constructor is package-private, so this method and get are the routes for
   * building it from here.
   */
  public static JoinProjectDialogPresenter newInstance(
      JoinPublicWorkspaceUseCase joinPublicWorkspaceUseCase) {
    return new JoinProjectDialogPresenter(joinPublicWorkspaceUseCase);
  }
}
