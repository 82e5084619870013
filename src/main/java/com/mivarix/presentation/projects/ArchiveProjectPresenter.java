/*
 * Records an analytics event for each archive request, then runs ArchiveWorkspaceUseCase for the
 * given project id and forwards the use case's success to the caller's listener.
 */
package com.mivarix.presentation.projects;

import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.usecases.projects.ArchiveWorkspaceUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.ArchiveProjectEvent;

import javax.inject.Inject;

public class ArchiveProjectPresenter {

  private final ArchiveWorkspaceUseCase archiveWorkspaceUseCase;
  private final TrackingManager trackingManager;

  @Inject ArchiveProjectPresenter(ArchiveWorkspaceUseCase archiveWorkspaceUseCase,
      TrackingManager trackingManager) {
    this.archiveWorkspaceUseCase = archiveWorkspaceUseCase;
    this.trackingManager=trackingManager;
  }

  void archiveProject(long projectId, final OnArchivedProjectListener onArchivedProjectListener) {
    // The event is sent before the use case runs, so it is counted for every attempt, including
    // ones that do not succeed.
    trackingManager.sendEvent(new ArchiveProjectEvent());

    archiveWorkspaceUseCase.execute(projectId, new ArchiveWorkspaceUseCase.Callback() {
      @Override public void onProjectArchived() {
        // A null listener is allowed; the archive still proceeds.
        if (onArchivedProjectListener != null) {
          onArchivedProjectListener.onProjectArchived();
        }
      }

      @Override public void onError(ErrorBundle errorBundle) {

      }
    });
  }

  interface OnArchivedProjectListener {
    void onProjectArchived();
  }
}
