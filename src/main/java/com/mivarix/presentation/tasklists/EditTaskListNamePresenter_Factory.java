/*
 * Supplies EditTaskListNamePresenter instances to Dagger from providers of the rename use case and
 * the tracking manager.
 */
package com.mivarix.presentation.tasklists;

import com.mivarix.domain.usecases.tasklists.EditTaskListNameUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTaskListNamePresenter_Factory implements Factory<EditTaskListNamePresenter> {
  private final Provider<EditTaskListNameUseCase> editTaskListNameUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public EditTaskListNamePresenter_Factory(
      Provider<EditTaskListNameUseCase> editTaskListNameUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.editTaskListNameUseCaseProvider = editTaskListNameUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public EditTaskListNamePresenter get() {
    // Every get makes a new presenter from fresh provider values; nothing is kept between calls.
    return newInstance(editTaskListNameUseCaseProvider.get(), trackingManagerProvider.get());
  }

  /**
   * Only wraps the two providers; no presenter exists until get is called.
   */
  public static EditTaskListNamePresenter_Factory create(
      Provider<EditTaskListNameUseCase> editTaskListNameUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new EditTaskListNamePresenter_Factory(editTaskListNameUseCaseProvider, trackingManagerProvider);
  }

  /**
   * Calls the package-private constructor, reachable because this class is in the presenter's
   * package, and builds a presenter from ready-made instances.
   */
  public static EditTaskListNamePresenter newInstance(
      EditTaskListNameUseCase editTaskListNameUseCase, TrackingManager trackingManager) {
    return new EditTaskListNamePresenter(editTaskListNameUseCase, trackingManager);
  }
}
