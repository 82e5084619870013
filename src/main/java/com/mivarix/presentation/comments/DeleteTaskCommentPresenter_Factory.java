/*
 * Dagger factory for the task delete presenter. The provider is held until get, which fetches a
 * use case and passes it to newInstance. create is the static entry point for building the factory
 * from a provider.
 */
package com.mivarix.presentation.comments;

import com.mivarix.domain.usecases.comments.DeleteCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteTaskCommentPresenter_Factory implements Factory<DeleteTaskCommentPresenter> {
  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  public DeleteTaskCommentPresenter_Factory(
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
  }

  @Override
  public DeleteTaskCommentPresenter get() {
    return newInstance(deleteCommentUseCaseProvider.get());
  }

  public static DeleteTaskCommentPresenter_Factory create(
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    return new DeleteTaskCommentPresenter_Factory(deleteCommentUseCaseProvider);
  }

  public static DeleteTaskCommentPresenter newInstance(
      DeleteCommentUseCase deleteCommentUseCase) {
    // The presenter's constructor is package-private, so this factory must stay in the same
    // package.
    return new DeleteTaskCommentPresenter(deleteCommentUseCase);
  }
}
