/*
 * Dagger factory for DeleteTaskPresenter, which has a package-private constructor, so it is built
 * here through the static newInstance in the same package. Each get() asks the use-case provider
 * and then the tracking-manager provider for an instance, in the constructor's argument order. The
 * static create wraps the two providers in a new factory. Only the providers are stored, so
 * whether get() calls share instances is up to them.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.usecases.tasks.DeleteTaskUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteTaskPresenter_Factory implements Factory<DeleteTaskPresenter> {
  private final Provider<DeleteTaskUseCase> deleteTaskUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public DeleteTaskPresenter_Factory(
      Provider<DeleteTaskUseCase> deleteTaskUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.deleteTaskUseCaseProvider = deleteTaskUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public DeleteTaskPresenter get() {
    return newInstance(deleteTaskUseCaseProvider.get(), trackingManagerProvider.get());
  }

  public static DeleteTaskPresenter_Factory create(
      Provider<DeleteTaskUseCase> deleteTaskUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new DeleteTaskPresenter_Factory(deleteTaskUseCaseProvider, trackingManagerProvider);
  }

  public static DeleteTaskPresenter newInstance(
      DeleteTaskUseCase deleteTaskUseCase, TrackingManager trackingManager) {
    return new DeleteTaskPresenter(deleteTaskUseCase, trackingManager);
  }
}
