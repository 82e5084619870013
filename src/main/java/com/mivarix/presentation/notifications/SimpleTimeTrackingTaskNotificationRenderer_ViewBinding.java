/*
 * Binds SimpleTimeTrackingTaskNotificationRenderer to the five shared header views plus a time
 * tracking text view, and clears all six on unbind. It implements Unbinder on its own, so unbind
 * has no super call. A layout missing any of the ids, or using another view class for one, makes
 * construction throw.
 */
package com.mivarix.presentation.notifications;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;

public class SimpleTimeTrackingTaskNotificationRenderer_ViewBinding implements Unbinder {
  private SimpleTimeTrackingTaskNotificationRenderer target;

  public SimpleTimeTrackingTaskNotificationRenderer_ViewBinding(
      SimpleTimeTrackingTaskNotificationRenderer target, View source) {
    this.target = target;

    target.workspaceTitleTextView = Utils.findRequiredViewAsType(source, R.id.workspace_title, "field 'workspaceTitleTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.author, "field 'authorTextView'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatarView'", AvatarView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTextView'", TextView.class);
    // time_tracking is the only lookup not shared with the other task notification bindings; it
    // must be a TextView or binding fails.
    target.timeTrackingTextView = Utils.findRequiredViewAsType(source, R.id.time_tracking, "field 'timeTrackingTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleTimeTrackingTaskNotificationRenderer target = this.target;
    // Throws on a repeated unbind, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is cleared here because there is no base binding to release any of them.
    target.workspaceTitleTextView = null;
    target.titleTextView = null;
    target.authorTextView = null;
    target.avatarView = null;
    target.dateTextView = null;
    target.timeTrackingTextView = null;
  }
}
