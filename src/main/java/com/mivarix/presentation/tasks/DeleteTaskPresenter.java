/*
 * Sends a delete-task analytics event, then asks the delete use case to remove the task with the
 * given id, and passes success on to an optional listener. Errors from the use case are dropped,
 * so the listener is called only on success. The caller hears nothing when deletion fails.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.usecases.tasks.DeleteTaskUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.DeleteTaskEvent;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess") public class DeleteTaskPresenter {
    /**
     * Package-private; DeleteTaskDialog adapts it to its own public listener.
     */
    interface OnDeletedTaskListener {
        void onTaskDeleted();
    }

    private final DeleteTaskUseCase deleteTaskUseCase;
    private final TrackingManager trackingManager;

    @Inject DeleteTaskPresenter(DeleteTaskUseCase deleteTaskUseCase,
            TrackingManager trackingManager) {
        this.deleteTaskUseCase = deleteTaskUseCase;
        this.trackingManager = trackingManager;
    }

    public void deleteTask(long taskId, final OnDeletedTaskListener onDeletedTaskListener) {
        // Sent before execute, so every attempt is counted, including ones that later end in
        // onError.
        trackingManager.sendEvent(new DeleteTaskEvent());

        deleteTaskUseCase.execute(taskId, new DeleteTaskUseCase.Callback() {
            @Override public void onTaskDeleted() {
                if (onDeletedTaskListener != null) {
                    onDeletedTaskListener.onTaskDeleted();
                }
            }

            @Override public void onError(ErrorBundle errorBundle) {
                // Nothing
            }
        });
    }
}
