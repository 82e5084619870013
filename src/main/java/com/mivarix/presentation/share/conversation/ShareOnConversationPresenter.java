/*
 * Connects the conversation share page to comment creation, analytics and navigation.
 * createComment runs the use case and then records a share event. navigateToCreateConversation
 * opens the create-conversation destination from the page's activity and closes that activity once
 * navigation reports it is done.
 */
package com.mivarix.presentation.share.conversation;

import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.usecases.comments.CreateCommentUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.ShareOnConversationEvent;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.conversations.CreateConversationArguments;

import javax.inject.Inject;

public class ShareOnConversationPresenter {

    /**
     * Stored as the raw BaseFragment type and used only to reach the current activity when
     * navigating or finishing.
     */
    private final BaseFragment fragment;
    private final CreateCommentUseCase createCommentUseCase;
    private final TrackingManager trackingManager;
    private final Navigator navigator;

    @Inject
    ShareOnConversationPresenter(
            final ShareOnConversationFragment fragment,
            final CreateCommentUseCase createCommentUseCase,
            final TrackingManager trackingManager,
            final Navigator navigator) {
        this.fragment = fragment;
        this.createCommentUseCase = createCommentUseCase;
        this.trackingManager = trackingManager;
        this.navigator = navigator;
    }

    void createComment(long conversationId, Comment comment) {
        createCommentUseCase.execute(conversationId, comment);
        // Sent after execute returns; if execute throws, no event is sent.
        trackingManager.sendEvent(new ShareOnConversationEvent());
    }

    void navigateToCreateConversation(CreateConversationArguments arguments) {
        navigator.navigate(NavigationDestiny.CREATE_CONVERSATION,
                fragment.getActivity(),
                arguments,
                getNavigationFinishedCallback());
    }

    private Navigator.Callback getNavigationFinishedCallback() {
        // The activity is looked up when the callback runs, not when the callback is created.
        return () -> fragment.getActivity().finish();
    }

}
