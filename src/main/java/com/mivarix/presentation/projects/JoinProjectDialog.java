/*
 * Confirmation dialog shown before joining a workspace. Callers set it up with setWorkspace and,
 * optionally, setOnPositiveButtonListener, both of which return this for chaining, and then call
 * show. Confirming asks the presenter to join by workspace id, notifies the listener and closes
 * the dialog. Cancelling only closes it.
 */
package com.mivarix.presentation.projects;

import android.app.Activity;
import android.content.DialogInterface;

import com.mivarix.R;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class JoinProjectDialog {
    private Activity activity;
    private JoinProjectDialogPresenter presenter;
    private OnPositiveButtonListener onPositiveButtonListener;
    private ProjectMVO workspace;

    @Inject
    public JoinProjectDialog(JoinProjectDialogPresenter presenter, Activity activity) {
        this.activity = activity;
        this.presenter = presenter;
    }

    /**
     * Must be called before show, which reads the workspace's name and id. A later call replaces
     * the workspace used by the next show.
     */
    public JoinProjectDialog setWorkspace(ProjectMVO workspace) {
        this.workspace = workspace;
        return this;
    }

    public JoinProjectDialog setOnPositiveButtonListener(OnPositiveButtonListener onPositiveButtonListener) {
        this.onPositiveButtonListener = onPositiveButtonListener;
        return this;
    }

    public void show() {
        // The workspace name fills the placeholder in the request-access string resource.
        String message = activity.getString(R.string.request_access_to_workspace, workspace.getName());
        // The dialog is built non-cancelable, so back press and outside touches do not close it;
        // only the two buttons do.
        new CustomAlertDialogBuilder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The workspace field is read when the button is clicked, so the id comes
                        // from the latest setWorkspace call. The join request is issued before the
                        // listener reacts.
                        presenter.joinProject(workspace.getId());

                        // The listener is optional; without one, confirming just joins and closes.
                        if (onPositiveButtonListener != null) {
                            onPositiveButtonListener.onPositiveButtonClicked();
                        }

                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    public interface OnPositiveButtonListener {
        void onPositiveButtonClicked();
    }
}
