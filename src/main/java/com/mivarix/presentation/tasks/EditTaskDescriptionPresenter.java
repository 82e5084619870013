/*
 * Sends a description-edit analytics event and then passes the task id and new text to the edit
 * use case. Because the event goes first, it is counted even if execute fails. The text is passed
 * on as given, and empty strings are included because the dialog does no emptiness check.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.usecases.tasks.EditTaskDescriptionUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.EditTaskDescriptionEvent;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess") public class EditTaskDescriptionPresenter {

    private final EditTaskDescriptionUseCase editTaskDescriptionUseCase;
    private final TrackingManager trackingManager;

    @Inject EditTaskDescriptionPresenter(
            EditTaskDescriptionUseCase editTaskDescriptionUseCase,
            TrackingManager trackingManager) {

        this.editTaskDescriptionUseCase = editTaskDescriptionUseCase;
        this.trackingManager = trackingManager;
    }

    public void changeTaskDescription(long taskId, String taskDescription) {
        trackingManager.sendEvent(new EditTaskDescriptionEvent());
        editTaskDescriptionUseCase.execute(taskId, taskDescription);
    }
}
