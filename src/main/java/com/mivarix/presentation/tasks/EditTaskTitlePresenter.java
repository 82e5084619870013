/*
 * Renames a task: each changeTaskTitle call first sends an edit-name tracking event and then
 * passes the task's local id and the new title to the title-editing use case.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.usecases.tasks.EditTaskTitleUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.EditTaskNameEvent;

import javax.inject.Inject;

public class EditTaskTitlePresenter {
  private final TrackingManager trackingManager;
  private final EditTaskTitleUseCase editTaskTitleUseCase;

  @Inject
  EditTaskTitlePresenter(EditTaskTitleUseCase editTaskTitleUseCase, TrackingManager trackingManager) {
    this.editTaskTitleUseCase = editTaskTitleUseCase;
    this.trackingManager = trackingManager;
  }

  public void changeTaskTitle(long taskLocalId, String newTitle) {
    // The event is sent before the use case runs, so it is already recorded if execute then
    // throws.
    trackingManager.sendEvent(new EditTaskNameEvent());
    editTaskTitleUseCase.execute(taskLocalId, newTitle);
  }
}
