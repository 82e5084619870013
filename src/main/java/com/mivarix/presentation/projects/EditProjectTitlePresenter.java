/*
 * Presenter for renaming a project: changeProjectTitle records an analytics event, then hands the
 * id and new title to the workspace-title use case.
 */
package com.mivarix.presentation.projects;

import com.mivarix.domain.usecases.projects.EditWorkspaceTitleUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.EditProjectNameEvent;

import javax.inject.Inject;

public class EditProjectTitlePresenter {
    private final EditWorkspaceTitleUseCase editWorkspaceTitleUseCase;
    private final TrackingManager trackingManager;

    @Inject EditProjectTitlePresenter(EditWorkspaceTitleUseCase editWorkspaceTitleUseCase, TrackingManager trackingManager) {
        this.editWorkspaceTitleUseCase = editWorkspaceTitleUseCase;
        this.trackingManager = trackingManager;
    }

    /**
     * The tracking event is sent before the use case runs, so it is recorded even if execute
     * throws. The title is passed on unchecked, so null and empty values reach the use case.
     */
    void changeProjectTitle(long projectId, String newTitle) {
        trackingManager.sendEvent(new EditProjectNameEvent());

        editWorkspaceTitleUseCase.execute(projectId, newTitle);
    }
}
