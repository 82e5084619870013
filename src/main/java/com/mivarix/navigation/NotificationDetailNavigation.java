/*
 * Opens a notification's detail screen. The notification's comment target type decides whether the
 * conversation screen or the task screen is used.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.TargetTypeMVO;
import com.mivarix.presentation.notifications.ConversationNotificationDetailActivity;
import com.mivarix.presentation.notifications.NotificationMVO;
import com.mivarix.presentation.notifications.TaskNotificationDetailActivity;

class NotificationDetailNavigation implements Navigation {

  private NotificationMVO notification;

  @Override public NavigationDestiny getDestiny() {
    return NavigationDestiny.NOTIFICATION_DETAILS;
  }

  @Override public void navigate(Context context) {
    Intent i = null;
    // Any target type other than CONVERSATION, including null, goes to the task screen. Both paths
    // pass the notification id, and they pass the comment target's local id under a key that names
    // its kind.
    if (notification.getCommentTargetType() == TargetTypeMVO.CONVERSATION) {
      i = new Intent(context, ConversationNotificationDetailActivity.class);
      i.putExtra("argNotificationId", notification.getId());
      i.putExtra("argConversationId",
          notification.getCommentTargetLocalId());
    } else {
      i = new Intent(context, TaskNotificationDetailActivity.class);
      i.putExtra("argNotificationId", notification.getId());
      i.putExtra("argTaskId", notification.getCommentTargetLocalId());
    }
    context.startActivity(i);
  }

  @Override public void setInfo(Object info) {
    // The info must be a NotificationMVO or null; any other type makes the cast throw
    // ClassCastException.
    notification = (NotificationMVO) info;
  }
}
