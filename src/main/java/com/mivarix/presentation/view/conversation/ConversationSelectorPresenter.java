/*
 * Connects the conversations-list use case to the fragment. onResume registers an observer for a
 * project id, and that observer passes each load event to the matching fragment render method, but
 * only while fragment.isReady() is true. onPause unregisters, so events reach the fragment only
 * between a resume and the next pause.
 */
package com.mivarix.presentation.view.conversation;

import com.mivarix.domain.entities.Conversation;
import com.mivarix.domain.usecases.conversations.GetConversationsListUseCase;

import java.util.List;

import javax.inject.Inject;

public class ConversationSelectorPresenter {
  private final ConversationSelectorFragment fragment;
  private final GetConversationsListUseCase getConversationsListUseCase;
  private GetConversationsListUseCase.InteractorObserver observer;

  @Inject
  ConversationSelectorPresenter(ConversationSelectorFragment fragment,
                                GetConversationsListUseCase getConversationsListUseCase) {
    this.fragment = fragment;
    this.getConversationsListUseCase = getConversationsListUseCase;
  }

  public void onResume(long projectId) {
    // Built once and reused, so every resume registers the same observer.
    if (this.observer == null) {
      this.observer = new GetConversationsListUseCase.InteractorObserver() {
        @Override public void onLoadStarted() {
          if (fragment.isReady()) fragment.renderLoadInitiatedStatus();
        }

        // The unchecked cast is safe in use because renderList only reads the list, copying its
        // items into the adapter.
        @Override public void onResultProduced(List<? extends Conversation> conversations) {
          if (fragment.isReady())
            fragment.renderList((List<Conversation>) conversations);
        }

        @Override public void onCompleted() {
          if (fragment.isReady()) fragment.renderLoadCompletedStatus();
        }

        @Override public void onError() {
          if (fragment.isReady()) fragment.renderErrorStatus();
        }
      };
    }
    // Runs on every resume, including the first, with the current project id.
    this.getConversationsListUseCase.register(projectId, this.observer);
  }

  public void onPause() {
    // unregister takes no observer. Deliveries stop until the next onResume registers again.
    this.getConversationsListUseCase.unregister();
  }
}
