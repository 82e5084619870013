/*
 * Deletes a subtask by id through the use case, then records a delete-subtask analytics event.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.usecases.tasks.DeleteSubtaskUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.DeleteSubtaskEvent;

import javax.inject.Inject;

public class DeleteSubtaskPresenter {

    private final DeleteSubtaskUseCase deleteSubtaskUseCase;
    private final TrackingManager trackingManager;

    @Inject
    DeleteSubtaskPresenter(DeleteSubtaskUseCase deleteSubtaskUseCase,
                           TrackingManager trackingManager) {
        this.deleteSubtaskUseCase = deleteSubtaskUseCase;
        this.trackingManager = trackingManager;
    }

    /**
     * The event is sent after execute returns, so if execute throws, nothing is tracked.
     */
    public void deleteSubtask(long subtaskId) {
        deleteSubtaskUseCase.execute(subtaskId);
        trackingManager.sendEvent(new DeleteSubtaskEvent());
    }

}
