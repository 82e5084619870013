/*
 * Dagger factory for the conversation delete presenter. get asks the provider for a use case on
 * each call and builds a new presenter around it. create wraps a provider, and newInstance builds
 * from a use case the caller already has.
 */
package com.mivarix.presentation.comments;

import com.mivarix.domain.usecases.comments.DeleteCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteConversationCommentPresenter_Factory implements Factory<DeleteConversationCommentPresenter> {
  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  public DeleteConversationCommentPresenter_Factory(
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
  }

  @Override
  public DeleteConversationCommentPresenter get() {
    // Routing through newInstance means both creation paths share the same constructor call.
    return newInstance(deleteCommentUseCaseProvider.get());
  }

  public static DeleteConversationCommentPresenter_Factory create(
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    return new DeleteConversationCommentPresenter_Factory(deleteCommentUseCaseProvider);
  }

  public static DeleteConversationCommentPresenter newInstance(
      DeleteCommentUseCase deleteCommentUseCase) {
    // The presenter's constructor is package-private, so this factory must stay in the same
    // package.
    return new DeleteConversationCommentPresenter(deleteCommentUseCase);
  }
}
