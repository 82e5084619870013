/*
 * Turns an edit from the dialog into a domain update: it records an analytics event, maps the view
 * model and new text to a Comment through CommentsMapper, and hands that to EditCommentUseCase.
 */
package com.mivarix.presentation.comments;

import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.usecases.comments.EditCommentUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.EditCommentEvent;

import javax.inject.Inject;

public class EditCommentPresenter {

  private final EditCommentUseCase editCommentUseCase;
  private final TrackingManager trackingManager;

  @Inject
  EditCommentPresenter(EditCommentUseCase editCommentUseCase, TrackingManager trackingManager) {
    this.editCommentUseCase = editCommentUseCase;
    this.trackingManager = trackingManager;
  }

  public void editComment(TextCommentMVO mvo, String text) {
    // The event is sent before the use case runs, so it is recorded for every attempted edit
    // whatever the use case does.
    EditCommentEvent event = new EditCommentEvent();
    trackingManager.sendEvent(event);

    Comment newComment = CommentsMapper.map(mvo, text);
    editCommentUseCase.execute(newComment);
  }
}
