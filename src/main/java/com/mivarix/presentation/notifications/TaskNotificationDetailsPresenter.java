/*
 * Handles the notification actions on the task notification detail screen. dismissNotification
 * asks the dismiss use case to remove the notification, and its callback either closes the screen
 * and records an analytics event or tells the fragment to show an error.
 * dismissNotificationAndUnFollowTarget records an unfollow event, starts the unfollow for the
 * task, and then follows the same dismiss path.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.usecases.followers.UnfollowUseCase;
import com.mivarix.domain.usecases.notifications.DismissNotificationUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.DismissNotificationFromTaskDetailsEvent;
import com.mivarix.instrumentation.analytics.event.legacy.UnfollowFromDismissTaskNotificationEvent;
import com.mivarix.presentation.BasePresenter;

import javax.inject.Inject;
import javax.inject.Named;

public class TaskNotificationDetailsPresenter extends BasePresenter {

  private final TaskNotificationDetailsFragment taskNotificationDetailsFragment;
  private final TrackingManager trackingManager;
  private final DismissNotificationUseCase dismissNotificationUseCase;
  private final UnfollowUseCase unfollowUseCase;

  @Inject public TaskNotificationDetailsPresenter(
      TaskNotificationDetailsFragment taskNotificationDetailsFragment,
      TrackingManager trackingManager, DismissNotificationUseCase dismissNotificationUseCase,
      @Named("forTasks") UnfollowUseCase unfollowUseCase) {
    this.taskNotificationDetailsFragment = taskNotificationDetailsFragment;
    this.trackingManager = trackingManager;
    this.dismissNotificationUseCase = dismissNotificationUseCase;
    this.unfollowUseCase = unfollowUseCase;
  }

  public void dismissNotification(long notificationId) {
    // On success the activity is closed first and the event is sent afterwards. The event is sent
    // only when dismissal succeeds, and an error only renders the error status.
    dismissNotificationUseCase.execute(notificationId, new DismissNotificationUseCase.Callback() {
      @Override public void onNotificationDismissed() {
        taskNotificationDetailsFragment.closeActivity();
        trackingManager.sendEvent(new DismissNotificationFromTaskDetailsEvent());
      }

      @Override public void onError(ErrorBundle error) {
        taskNotificationDetailsFragment.renderErrorStatus();
      }
    });
  }

  void dismissNotificationAndUnFollowTarget(long notificationId, long taskId) {
    trackingManager.sendEvent(new UnfollowFromDismissTaskNotificationEvent());
    // No callback is passed here, so only the dismissal below reports back to the fragment.
    unfollowUseCase.execute(taskId);
    dismissNotification(notificationId);
  }
}
