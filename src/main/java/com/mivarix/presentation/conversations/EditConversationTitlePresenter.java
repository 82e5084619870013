/*
 * Passes a conversation id and a new title straight to the edit-title use case; nothing is
 * returned or reported back to the dialog.
 */
package com.mivarix.presentation.conversations;

import com.mivarix.domain.usecases.conversations.EditConversationTitleUseCase;

import javax.inject.Inject;

public class EditConversationTitlePresenter {

    private final EditConversationTitleUseCase editConversationTitleUseCase;

    @Inject
    EditConversationTitlePresenter(EditConversationTitleUseCase editConversationTitleUseCase) {
        this.editConversationTitleUseCase = editConversationTitleUseCase;
    }

    public void changeConversationTitle(long conversationId, String title) {
        editConversationTitleUseCase.execute(conversationId, title);
    }
}
