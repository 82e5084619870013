/*
 * Passes a subtask rename to the change-name use case and then sends an analytics event. The event
 * follows execute, so an exception thrown by execute skips it. No empty or unchanged check happens
 * here; EditSubtaskNameDialog filters those first.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.usecases.tasks.ChangeSubtaskNameUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.EditSubtaskNameEvent;

import javax.inject.Inject;

public class EditSubtaskNamePresenter {

    private final ChangeSubtaskNameUseCase changeSubtaskNameUseCase;
    private final TrackingManager trackingManager;

    @Inject EditSubtaskNamePresenter(
            ChangeSubtaskNameUseCase changeSubtaskNameUseCase,
            TrackingManager trackingManager) {

        this.changeSubtaskNameUseCase = changeSubtaskNameUseCase;
        this.trackingManager = trackingManager;
    }

    void editSubtaskName(long subtaskId, String name) {
        changeSubtaskNameUseCase.execute(subtaskId, name);

        trackingManager.sendEvent(new EditSubtaskNameEvent());
    }
}
