/*
 * Confirmation dialog for deleting a conversation comment. Callers set the comment and a parent
 * view through the chained setters, then call show. The view only supplies the context for strings
 * and the dialog. Yes hands the comment to the presenter and closes; No or a back-press cancel
 * closes without deleting.
 */
package com.mivarix.presentation.comments;

import android.content.DialogInterface;
import android.view.View;

import com.mivarix.R;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class DeleteConversationCommentDialog {

    private TextCommentMVO comment;
    private View parentView;
    private DeleteConversationCommentPresenter presenter;

    @Inject
    public DeleteConversationCommentDialog(DeleteConversationCommentPresenter presenter) {
        this.presenter = presenter;
    }

    public DeleteConversationCommentDialog setComment(TextCommentMVO comment) {
        this.comment = comment;
        return this;
    }

    public DeleteConversationCommentDialog setParentView(View parentView) {
        this.parentView = parentView;
        return this;
    }

    /**
     * Both setters must have run first, because the message quotes the comment's text and the
     * context comes from parentView.
     */
    public void show() {
        String message = parentView.getContext()
                .getString(R.string.are_you_sure_you_want_to_permanently_delete_this_comment,
                        comment.getCommentText());
        new CustomAlertDialogBuilder(parentView.getContext())
                .setTitle(R.string.delete_comment)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(R.string.yes_caps, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletion is handed off before dismiss, and the dialog neither waits for
                        // nor reports the result.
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
