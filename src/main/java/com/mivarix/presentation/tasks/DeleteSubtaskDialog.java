/*
 * Confirmation dialog for deleting one subtask. Callers set the subtask and a parent view through
 * chained setters, optionally add a listener, and then call show(). Confirming asks the injected
 * presenter to delete the subtask by id, dismisses the dialog and notifies the listener. Declining
 * or cancelling only closes the dialog.
 */
package com.mivarix.presentation.tasks;

import android.content.DialogInterface;
import android.view.View;

import com.mivarix.R;
import com.mivarix.domain.entities.Subtask;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class DeleteSubtaskDialog {

    interface OnDeleteListener {
        void subtaskWasDeleted();
    }

    private View parentView;
    private Subtask subtask;
    private DeleteSubtaskPresenter presenter;
    private OnDeleteListener onDeleteListener;

    @Inject
    DeleteSubtaskDialog(DeleteSubtaskPresenter presenter) {
        this.presenter = presenter;
    }

    public DeleteSubtaskDialog setSubtask(Subtask subtask) {
        this.subtask = subtask;
        return this;
    }

    public DeleteSubtaskDialog setParentView(View parentView) {
        this.parentView = parentView;
        return this;
    }

    /**
     * setSubtask and setParentView must both be called first, because show reads its context from
     * the parent view and puts the subtask's name into the confirmation message.
     */
    public void show() {
        String string = parentView.getContext().getString(R.string.are_you_sure_you_want_to_permanently_delete_this_subtask, subtask.getName());
        new CustomAlertDialogBuilder(parentView.getContext())
                .setTitle(R.string.delete_subtask)
                .setMessage(string)
                .setCancelable(true)
                .setPositiveButton(R.string.yes_caps, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        presenter.deleteSubtask(subtask.getId());
                        dialogInterface.dismiss();
                        // The listener is optional and is called only after the delete request and
                        // the dismissal.
                        if (onDeleteListener != null) {
                            onDeleteListener.subtaskWasDeleted();
                        }
                    }
                })
                .setNegativeButton(R.string.no_caps, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    /**
     * Package-private, unlike the other setters, so only code in this package can register a
     * listener.
     */
    DeleteSubtaskDialog setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
        return this;
    }

}
