/*
 * Shows a yes/no confirmation for archiving one project and, on yes, passes the stored id to
 * ArchiveProjectPresenter, relaying its success to an optional listener. Callers chain the setters
 * and then call show(). The parent view supplies the dialog's context, so it must be set before
 * show(). The project id is read only when yes is pressed, so it should be set before show() as
 * well.
 */
package com.mivarix.presentation.projects;

import android.content.DialogInterface;
import android.view.View;

import com.mivarix.R;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class ArchiveProjectDialog {

  private View parentView;
  private ArchiveProjectPresenter presenter;
  private OnArchivedProjectListener onArchivedProjectListener;
  private long projectId;

  @Inject ArchiveProjectDialog(ArchiveProjectPresenter presenter) {
    this.presenter = presenter;
  }

  public ArchiveProjectDialog setProjectId(long projectId) {
    this.projectId = projectId;
    return this;
  }

  public ArchiveProjectDialog setParentView(View parentView) {
    this.parentView = parentView;
    return this;
  }

  public ArchiveProjectDialog setOnArchivedProjectListener(
      OnArchivedProjectListener onArchivedProjectListener) {
    this.onArchivedProjectListener = onArchivedProjectListener;
    return this;
  }

  /**
   * Building the dialog reads parentView.getContext(), so a null parentView fails here and not on
   * click.
   */
  public void show() {
    new CustomAlertDialogBuilder(parentView.getContext()).setTitle(R.string.archive_this_workspace)
        .setCancelable(true)
        .setPositiveButton(R.string.yes_caps, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            // The archive request starts before the dialog is dismissed; completion is reported
            // later through the presenter callback.
            archiveProject();
            dialog.dismiss();
          }
        })
        .setNegativeButton(R.string.no_caps, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        })
        .show();
  }

  private void archiveProject() {
    presenter.archiveProject(projectId, new ArchiveProjectPresenter.OnArchivedProjectListener() {
      @Override public void onProjectArchived() {
        // The listener is optional; without one, archiving still runs and its success is simply
        // not reported.
        if (onArchivedProjectListener != null) {
          onArchivedProjectListener.onProjectArchived();
        }
      }
    });
  }

  interface OnArchivedProjectListener {
    void onProjectArchived();
  }
}
