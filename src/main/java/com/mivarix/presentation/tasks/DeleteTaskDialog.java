/*
 * Shows a cancelable yes/no dialog for deleting one task and, when the positive button is pressed,
 * passes the stored task id to the injected presenter. Callers set the task id, parent view and
 * optional listener through the chained setters before calling show(). show() needs the parent
 * view's context, and deleteTask() reads the id. The caller's listener is not called on the button
 * press. It is called only when the presenter reports that the deletion finished, and a null
 * listener is skipped.
 */
package com.mivarix.presentation.tasks;

import android.content.DialogInterface;
import android.view.View;

import com.mivarix.R;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class DeleteTaskDialog {
    /**
     * Caller-facing callback, wrapped by deleteTask() around the presenter's package-private
     * listener of the same shape.
     */
    public interface OnDeletedTaskListener {
        void onTaskDeleted();
    }

    /**
     * Stays 0 if setTaskId is never called, and that 0 is then sent to the presenter as is.
     */
    private long taskId;
    private View parentView;
    private DeleteTaskPresenter presenter;
    private OnDeletedTaskListener onDeletedTaskListener;

    @Inject
    public DeleteTaskDialog(DeleteTaskPresenter presenter) {
        this.presenter = presenter;
    }

    public DeleteTaskDialog setTaskId(long taskId) {
        this.taskId = taskId;
        return this;
    }

    public DeleteTaskDialog setParentView(View parentView) {
        this.parentView = parentView;
        return this;
    }

    public DeleteTaskDialog setOnDeletedTaskListener(OnDeletedTaskListener onDeletedTaskListener) {
        this.onDeletedTaskListener = onDeletedTaskListener;
        return this;
    }

    public void show() {
        new CustomAlertDialogBuilder(parentView.getContext())
                .setTitle(R.string.delete_this_task_question_mark)
                .setCancelable(true)
                .setPositiveButton(R.string.done_caps, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        // Only starts the deletion; success comes back later through the presenter
                        // callback in deleteTask(), not from this call.
                        deleteTask();

                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel_caps, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void deleteTask() {
        presenter.deleteTask(taskId, new DeleteTaskPresenter.OnDeletedTaskListener() {
            @Override public void onTaskDeleted() {
                // The listener is optional, so a dialog built without setOnDeletedTaskListener
                // still deletes but notifies no one.
                if (onDeletedTaskListener != null) {
                    onDeletedTaskListener.onTaskDeleted();
                }
            }
        });
    }
}
