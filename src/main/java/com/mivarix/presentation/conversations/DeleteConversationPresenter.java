/*
 * Runs the delete use case for one conversation id and forwards its success callback to a
 * listener.
 */
package com.mivarix.presentation.conversations;

import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.usecases.conversations.DeleteConversationUseCase;

import javax.inject.Inject;

public class DeleteConversationPresenter {

    private final DeleteConversationUseCase deleteConversationUseCase;

    /**
     * Package-private, so only injection or code in this package can build it.
     */
    @Inject
    DeleteConversationPresenter(DeleteConversationUseCase deleteConversationUseCase) {
        this.deleteConversationUseCase = deleteConversationUseCase;
    }

    void deleteConversation(long conversationId, OnDeletedConversationListener onDeletedConversationListener) {
        deleteConversationUseCase.execute(conversationId, new DeleteConversationUseCase.Callback() {
            @Override
            public void onConversationDeleted() {
                // The listener may be null, in which case the success is dropped.
                if (onDeletedConversationListener != null) {
                    onDeletedConversationListener.onConversationDeleted();
                }
            }

            @Override
            public void onError(ErrorBundle error) {
                /* no-op */
            }
        });
    }

    interface OnDeletedConversationListener {
        void onConversationDeleted();
    }

}
