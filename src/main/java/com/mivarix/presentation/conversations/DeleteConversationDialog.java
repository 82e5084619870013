/*
 * Shows a confirm/cancel prompt and, on confirm, deletes one conversation through
 * DeleteConversationPresenter. Callers chain setConversationId, setParentView and optionally
 * setOnDeletedConversationListener, then call show. parentView must be set first because show
 * reads its context. Success reported by the presenter is relayed to this class's own listener
 * type.
 */
package com.mivarix.presentation.conversations;

import android.content.DialogInterface;
import android.view.View;

import com.mivarix.R;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class DeleteConversationDialog {

    private DeleteConversationPresenter presenter;
    private View parentView;
    private OnDeletedConversationListener onDeletedConversationListener;
    /**
     * Defaults to 0 if setConversationId is never called.
     */
    private long conversationId;

    @Inject
    public DeleteConversationDialog(DeleteConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public DeleteConversationDialog setConversationId(long conversationId) {
        this.conversationId = conversationId;
        return this;
    }

    public DeleteConversationDialog setParentView(View parentView) {
        this.parentView = parentView;
        return this;
    }

    public DeleteConversationDialog setOnDeletedConversationListener(OnDeletedConversationListener onDeletedConversationListener) {
        this.onDeletedConversationListener = onDeletedConversationListener;
        return this;
    }

    public void show() {
        new CustomAlertDialogBuilder(parentView.getContext())
            .setTitle(R.string.delete_this_conversation_question_mark)
            .setCancelable(true)
            .setPositiveButton(R.string.done_caps, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int resourceId) {
                    // This only starts the deletion. The dialog is dismissed at once, before the
                    // presenter reports success.
                    deleteConversation();
                    dialogInterface.dismiss();
                }
            })
            .setNegativeButton(R.string.cancel_caps, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int resourceId) {
                    dialogInterface.dismiss();
                }
            })
            .show();
    }

    private void deleteConversation() {
        // The adapter reads onDeletedConversationListener only when success arrives, so a listener
        // set after show still gets the call. A null listener just skips it.
        presenter.deleteConversation(conversationId, new DeleteConversationPresenter.OnDeletedConversationListener() {
            @Override
            public void onConversationDeleted() {
                if (onDeletedConversationListener != null) {
                    onDeletedConversationListener.onConversationDeleted();
                }
            }
        });
    }

    /**
     * Separate from the presenter's package-private listener, so that callers outside this package
     * can receive the success.
     */
    public interface OnDeletedConversationListener {
        void onConversationDeleted();
    }
}
