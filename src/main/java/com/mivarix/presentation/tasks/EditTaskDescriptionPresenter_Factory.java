/*
 * Dagger factory for EditTaskDescriptionPresenter. The presenter's constructor is package-private,
 * so it is built through the static newInstance in the same package. Each get() asks the
 * edit-description use case provider and then the tracking manager provider for an instance,
 * matching the constructor's argument order. The static create wraps the two providers in a new
 * factory. The factory keeps only the providers, so whether get() calls share instances depends on
 * how those providers are bound.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.usecases.tasks.EditTaskDescriptionUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTaskDescriptionPresenter_Factory implements Factory<EditTaskDescriptionPresenter> {
  private final Provider<EditTaskDescriptionUseCase> editTaskDescriptionUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public EditTaskDescriptionPresenter_Factory(
      Provider<EditTaskDescriptionUseCase> editTaskDescriptionUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.editTaskDescriptionUseCaseProvider = editTaskDescriptionUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public EditTaskDescriptionPresenter get() {
    return newInstance(editTaskDescriptionUseCaseProvider.get(), trackingManagerProvider.get());
  }

  public static EditTaskDescriptionPresenter_Factory create(
      Provider<EditTaskDescriptionUseCase> editTaskDescriptionUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new EditTaskDescriptionPresenter_Factory(editTaskDescriptionUseCaseProvider, trackingManagerProvider);
  }

  public static EditTaskDescriptionPresenter newInstance(
      EditTaskDescriptionUseCase editTaskDescriptionUseCase, TrackingManager trackingManager) {
    return new EditTaskDescriptionPresenter(editTaskDescriptionUseCase, trackingManager);
  }
}
