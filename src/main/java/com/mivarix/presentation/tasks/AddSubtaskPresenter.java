/*
 * Adds a subtask by running AddSubtaskUseCase with the task id and title, then sends a
 * CreateSubtaskEvent to TrackingManager.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.usecases.tasks.AddSubtaskUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.CreateSubtaskEvent;

import javax.inject.Inject;

public class AddSubtaskPresenter {
  private final AddSubtaskUseCase addSubtaskUseCase;
  private final TrackingManager trackingManager;

  @Inject
  AddSubtaskPresenter(AddSubtaskUseCase addSubtaskUseCase, TrackingManager trackingManager) {
    this.addSubtaskUseCase = addSubtaskUseCase;
    this.trackingManager = trackingManager;
  }

  /**
   * The event is sent only after execute returns, so an exception thrown by the use case skips
   * tracking.
   */
  public void addSubtask(long taskId, String title) {
    addSubtaskUseCase.execute(taskId, title);
    trackingManager.sendEvent(new CreateSubtaskEvent());
  }
}
