/*
 * Builds DeleteSubtaskPresenter instances. On each call, get() fetches the delete use case and the
 * tracking manager from their providers and passes them to newInstance, which calls the
 * package-private constructor. create builds the factory from the two providers.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.usecases.tasks.DeleteSubtaskUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteSubtaskPresenter_Factory implements Factory<DeleteSubtaskPresenter> {
  private final Provider<DeleteSubtaskUseCase> deleteSubtaskUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public DeleteSubtaskPresenter_Factory(
      Provider<DeleteSubtaskUseCase> deleteSubtaskUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.deleteSubtaskUseCaseProvider = deleteSubtaskUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * No instance is cached here, so every call yields a new presenter.
   */
  @Override
  public DeleteSubtaskPresenter get() {
    return newInstance(deleteSubtaskUseCaseProvider.get(), trackingManagerProvider.get());
  }

  public static DeleteSubtaskPresenter_Factory create(
      Provider<DeleteSubtaskUseCase> deleteSubtaskUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new DeleteSubtaskPresenter_Factory(deleteSubtaskUseCaseProvider, trackingManagerProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies.
   */
  public static DeleteSubtaskPresenter newInstance(DeleteSubtaskUseCase deleteSubtaskUseCase,
      TrackingManager trackingManager) {
    return new DeleteSubtaskPresenter(deleteSubtaskUseCase, trackingManager);
  }
}
