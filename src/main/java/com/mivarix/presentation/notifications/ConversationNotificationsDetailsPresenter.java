/*
 * Dismisses a conversation notification from its details screen, optionally unfollowing its target
 * as well. dismissNotifications runs the dismiss use case, and its callback either closes the
 * activity and sends a tracking event, or shows the error message on the fragment.
 * dismissNotificationAndUnFollowTarget sends its own event, starts the unfollow, then takes the
 * same dismiss path.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.usecases.followers.UnfollowUseCase;
import com.mivarix.domain.usecases.notifications.DismissNotificationUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.DismissNotificationFromConversationDetailsEvent;
import com.mivarix.instrumentation.analytics.event.legacy.UnfollowFromDismissConversationNotificationEvent;
import com.mivarix.presentation.BasePresenter;

import javax.inject.Inject;
import javax.inject.Named;

public class ConversationNotificationsDetailsPresenter extends BasePresenter {

  private final ConversationNotificationDetailsFragment conversationNotificationDetailsFragment;
  private final TrackingManager trackingManager;
  private final DismissNotificationUseCase dismissNotificationUseCase;
  private final UnfollowUseCase unfollowUseCase;

  @Inject
  public ConversationNotificationsDetailsPresenter(
      ConversationNotificationDetailsFragment conversationNotificationDetailsFragment,
      TrackingManager trackingManager,
      DismissNotificationUseCase dismissNotificationUseCase,
      @Named("forConversation") UnfollowUseCase unfollowUseCase) {
    this.conversationNotificationDetailsFragment = conversationNotificationDetailsFragment;
    this.trackingManager = trackingManager;
    this.dismissNotificationUseCase = dismissNotificationUseCase;
    this.unfollowUseCase = unfollowUseCase;
  }

  void dismissNotifications(long notificationId) {
    dismissNotificationUseCase.execute(notificationId, new DismissNotificationUseCase.Callback() {
      @Override
      public void onNotificationDismissed() {
        // Closing comes first, and the tracking event is sent only on success, never on error.
        conversationNotificationDetailsFragment.closeActivity();
        trackingManager.sendEvent(new DismissNotificationFromConversationDetailsEvent());
      }

      @Override
      public void onError(ErrorBundle errorBundle) {
        conversationNotificationDetailsFragment.showError(errorBundle.getErrorMessage());
      }
    });
  }

  void dismissNotificationAndUnFollowTarget(long notificationId, long targetId) {
    trackingManager.sendEvent(new UnfollowFromDismissConversationNotificationEvent());
    // No callback is passed, so nothing here reacts to the unfollow's outcome; the dismissal
    // starts as soon as this call returns.
    unfollowUseCase.execute(targetId);
    dismissNotifications(notificationId);
  }
}
