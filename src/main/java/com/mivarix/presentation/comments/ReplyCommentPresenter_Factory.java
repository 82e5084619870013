/*
 * Dagger factory for ReplyCommentPresenter: get fetches a CreateCommentUseCase and a
 * GetCommentUseCase from their providers and builds a new presenter on each call.
 */
package com.mivarix.presentation.comments;

import com.mivarix.domain.usecases.comments.CreateCommentUseCase;
import com.mivarix.domain.usecases.comments.GetCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReplyCommentPresenter_Factory implements Factory<ReplyCommentPresenter> {
  private final Provider<CreateCommentUseCase> createCommentUseCaseProvider;

  private final Provider<GetCommentUseCase> getCommentUseCaseProvider;

  public ReplyCommentPresenter_Factory(
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<GetCommentUseCase> getCommentUseCaseProvider) {
    this.createCommentUseCaseProvider = createCommentUseCaseProvider;
    this.getCommentUseCaseProvider = getCommentUseCaseProvider;
  }

  @Override
  public ReplyCommentPresenter get() {
    // Providers are queried in the constructor's argument order, the create use case first and
    // then the get use case.
    return newInstance(
        createCommentUseCaseProvider.get(), getCommentUseCaseProvider.get());
  }

  /**
   * Static entry point that stores the given providers without calling them.
   */
  public static ReplyCommentPresenter_Factory create(
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<GetCommentUseCase> getCommentUseCaseProvider) {
    return new ReplyCommentPresenter_Factory(createCommentUseCaseProvider, getCommentUseCaseProvider);
  }

  /**
   * Proxies {@link ReplyCommentPresenter#ReplyCommentPresenter(CreateCommentUseCase,
   * GetCommentUseCase)}.
   */
  public static ReplyCommentPresenter newInstance(
      CreateCommentUseCase createCommentUseCase, GetCommentUseCase getCommentUseCase) {
    // Reaches the package-private constructor from within the same package.
    return new ReplyCommentPresenter(createCommentUseCase, getCommentUseCase);
  }
}
