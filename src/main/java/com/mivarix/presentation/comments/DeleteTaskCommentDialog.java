/*
 * Asks the user to confirm deleting a task comment and routes the deletion to the task presenter.
 * The comment and the parent view can be set in either order, but both must be set before show.
 * The view is used only for its context.
 */
package com.mivarix.presentation.comments;

import android.content.DialogInterface;
import android.view.View;

import com.mivarix.R;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class DeleteTaskCommentDialog {

    private TextCommentMVO comment;
    private View parentView;
    private DeleteTaskCommentPresenter presenter;

    @Inject
    public DeleteTaskCommentDialog(DeleteTaskCommentPresenter presenter) {
        this.presenter = presenter;
    }

    public DeleteTaskCommentDialog setComment(TextCommentMVO comment) {
        this.comment = comment;
        return this;
    }

    public DeleteTaskCommentDialog setParentView(View parentView) {
        this.parentView = parentView;
        return this;
    }

    public void show() {
        // The message embeds the comment's text, and the context comes from parentView, so neither
        // may be unset here.
        String message = parentView.getContext()
                .getString(R.string.are_you_sure_you_want_to_permanently_delete_this_comment,
                        comment.getCommentText());
        // Only the positive button deletes; because the dialog is cancelable, back simply closes
        // it the same way No does.
        new CustomAlertDialogBuilder(parentView.getContext())
                .setTitle(R.string.delete_comment)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(R.string.yes_caps, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.deleteComment(comment);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.no_caps, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

}
