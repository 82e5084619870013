/*
 * Dagger factory that builds EditCommentPresenter from providers of EditCommentUseCase and
 * TrackingManager. Each get call asks both providers again and creates a new presenter, so any
 * sharing of instances comes from the providers, not from this class.
 */
package com.mivarix.presentation.comments;

import com.mivarix.domain.usecases.comments.EditCommentUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditCommentPresenter_Factory implements Factory<EditCommentPresenter> {
  private final Provider<EditCommentUseCase> editCommentUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public EditCommentPresenter_Factory(
      Provider<EditCommentUseCase> editCommentUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.editCommentUseCaseProvider = editCommentUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public EditCommentPresenter get() {
    // Values are fetched in the constructor's argument order: the use case first, then the
    // tracking manager.
    return newInstance(editCommentUseCaseProvider.get(), trackingManagerProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without calling them.
   */
  public static EditCommentPresenter_Factory create(
      Provider<EditCommentUseCase> editCommentUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new EditCommentPresenter_Factory(editCommentUseCaseProvider, trackingManagerProvider);
  }

  /** Proxies {@link EditCommentPresenter#EditCommentPresenter(EditCommentUseCase, TrackingManager)}. */
  public static EditCommentPresenter newInstance(
      EditCommentUseCase editCommentUseCase, TrackingManager trackingManager) {
    // Reaches the package-private constructor from within the same package.
    return new EditCommentPresenter(editCommentUseCase, trackingManager);
  }
}
