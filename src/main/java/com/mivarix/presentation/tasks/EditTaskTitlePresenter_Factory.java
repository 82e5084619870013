/*
 * Supplies EditTaskTitlePresenter to Dagger from a use-case provider and a tracking-manager
 * provider. The constructor and create only store the providers. Each get call reads both
 * providers and passes the results, in the presenter constructor's order, to newInstance, which
 * builds a new presenter.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.usecases.tasks.EditTaskTitleUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTaskTitlePresenter_Factory implements Factory<EditTaskTitlePresenter> {
  private final Provider<EditTaskTitleUseCase> editTaskTitleUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public EditTaskTitlePresenter_Factory(
      Provider<EditTaskTitleUseCase> editTaskTitleUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.editTaskTitleUseCaseProvider = editTaskTitleUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public EditTaskTitlePresenter get() {
    return newInstance(editTaskTitleUseCaseProvider.get(), trackingManagerProvider.get());
  }

  public static EditTaskTitlePresenter_Factory create(
      Provider<EditTaskTitleUseCase> editTaskTitleUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new EditTaskTitlePresenter_Factory(editTaskTitleUseCaseProvider,
        trackingManagerProvider);
  }

  public static EditTaskTitlePresenter newInstance(EditTaskTitleUseCase editTaskTitleUseCase,
      TrackingManager trackingManager) {
    // The presenter's constructor is package-private. This method can call it because the class is
    // in the same package, which lets callers that already have both objects skip the providers.
    return new EditTaskTitlePresenter(editTaskTitleUseCase, trackingManager);
  }
}
