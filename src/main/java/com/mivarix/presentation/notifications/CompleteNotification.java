/*
 * Pairs a built Android Notification with its content-based id and its text, and decides whether
 * new text differs enough to notify again.
 */
package com.mivarix.presentation.notifications;

import android.app.Notification;

public class CompleteNotification {
  public Notification notification;
  public long notificationIdByContent;
  public CharSequence contentText;

  public CompleteNotification(Notification notification, long notificationIdByContent,
      CharSequence contentText) {
    this.notification = notification;
    this.notificationIdByContent = notificationIdByContent;
    this.contentText = contentText;
  }

  public boolean isNecessaryToNotify(CharSequence newContentText) {
    // The comparison ignores case: "Done" against "done" gives false, and a null on either side
    // gives true.
    final boolean newContentIsDifferent =
        contentText == null || newContentText == null || !contentText.toString().equalsIgnoreCase(newContentText.toString());
    return newContentIsDifferent;
  }
}
