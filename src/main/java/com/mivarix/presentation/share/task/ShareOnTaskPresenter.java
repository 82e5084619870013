/*
 * Carries out the two actions the share-on-task fragment asks for. One posts a comment to a task
 * and records a tracking event. The other opens the create-task screen and closes the share
 * activity once navigation reports it has finished. It holds the fragment only to reach its
 * current activity.
 */
package com.mivarix.presentation.share.task;

import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.usecases.comments.CreateCommentUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.ShareOnTaskEvent;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.tasks.CreateTaskArguments;

import javax.inject.Inject;

public class ShareOnTaskPresenter {

  private final TrackingManager trackingManager;
  private final Navigator navigator;
  private final CreateCommentUseCase createCommentUseCase;
  private final ShareOnTaskFragment fragment;

  @Inject
  ShareOnTaskPresenter(ShareOnTaskFragment fragment,
                       CreateCommentUseCase createCommentUseCase,
                       TrackingManager trackingManager,
                       Navigator navigator) {
    this.fragment = fragment;
    this.createCommentUseCase = createCommentUseCase;
    this.trackingManager = trackingManager;
    this.navigator = navigator;
  }

  void createComment(long taskId, Comment comment) {
    // The tracking event is sent once execute returns, so an exception from execute skips the
    // event.
    createCommentUseCase.execute(taskId, comment);
    trackingManager.sendEvent(new ShareOnTaskEvent());
  }

  void navigateToCreateTask(CreateTaskArguments arguments) {
    navigator.navigate(NavigationDestiny.CREATE_TASK, fragment.getActivity(), arguments, getNavigationFinishedCallback());
  }

  private Navigator.Callback getNavigationFinishedCallback() {
    // Looks up the activity when navigation finishes, not when the callback is built.
    return () -> fragment.getActivity().finish();
  }
}
