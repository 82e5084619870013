/*
 * Dagger factory that builds an EditSubtaskNamePresenter from two providers, one for the
 * change-subtask-name use case and one for the tracking manager. Each get() asks both providers
 * for an instance, in the constructor's argument order, and passes them through the static
 * newInstance to the package-private constructor. The static create wraps the two providers in a
 * new factory. The factory stores nothing but the providers, so whether instances are shared
 * between calls is up to them.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.usecases.tasks.ChangeSubtaskNameUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditSubtaskNamePresenter_Factory implements Factory<EditSubtaskNamePresenter> {
  private final Provider<ChangeSubtaskNameUseCase> changeSubtaskNameUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public EditSubtaskNamePresenter_Factory(
      Provider<ChangeSubtaskNameUseCase> changeSubtaskNameUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.changeSubtaskNameUseCaseProvider = changeSubtaskNameUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public EditSubtaskNamePresenter get() {
    return newInstance(changeSubtaskNameUseCaseProvider.get(), trackingManagerProvider.get());
  }

  public static EditSubtaskNamePresenter_Factory create(
      Provider<ChangeSubtaskNameUseCase> changeSubtaskNameUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new EditSubtaskNamePresenter_Factory(changeSubtaskNameUseCaseProvider, trackingManagerProvider);
  }

  public static EditSubtaskNamePresenter newInstance(
      ChangeSubtaskNameUseCase changeSubtaskNameUseCase, TrackingManager trackingManager) {
    return new EditSubtaskNamePresenter(changeSubtaskNameUseCase, trackingManager);
  }
}
