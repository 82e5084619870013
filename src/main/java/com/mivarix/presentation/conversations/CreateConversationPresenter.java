/*
 * Turns the form's ConversationMVO into a domain Conversation, runs the create use case, then
 * tells the fragment to show its toast and close.
 */
package com.mivarix.presentation.conversations;

import com.mivarix.domain.entities.Conversation;
import com.mivarix.domain.usecases.conversations.CreateConversationUseCase;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.projects.conversation.ConversationMVO;
import com.mivarix.presentation.projects.conversation.ConversationMapper;

import javax.inject.Inject;

public class CreateConversationPresenter extends BasePresenter {

    private final CreateConversationUseCase createConversationUseCase;
    /**
     * Holds the fragment it reports to, passed in by injection. Only the fragment's package-level
     * closeActivity and public showTaskCreatedMessage are called on it.
     */
    private final CreateConversationFragment fragment;

    @Inject
    public CreateConversationPresenter(CreateConversationFragment fragment, CreateConversationUseCase createConversationUseCase) {
        this.fragment = fragment;
        this.createConversationUseCase = createConversationUseCase;
    }

    public void createConversation(ConversationMVO conversationMVO) {
        Conversation conversation = ConversationMapper.map(conversationMVO);

        // execute returns nothing that is used here, so the toast and the close follow it directly
        // within the same call.
        createConversationUseCase.execute(conversation);
        fragment.showTaskCreatedMessage();
        fragment.closeActivity();
    }
}
