/*
 * Binds the six views of ChangeDueDateTaskNotificationRenderer (five header views plus a content
 * container) from a root view, and nulls them on unbind. As a plain Unbinder it has no parent
 * binding to call. Lookups are required, so a layout missing any of these ids, or holding the
 * wrong view class, throws during construction.
 */
package com.mivarix.presentation.notifications;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;

public class ChangeDueDateTaskNotificationRenderer_ViewBinding implements Unbinder {
  private ChangeDueDateTaskNotificationRenderer target;

  public ChangeDueDateTaskNotificationRenderer_ViewBinding(ChangeDueDateTaskNotificationRenderer target,
      View source) {
    this.target = target;

    // Uses the same ids as the assignee and resolved-status renderer bindings, so those layouts
    // have to keep these ids in step.
    target.workspaceTitleTextView = Utils.findRequiredViewAsType(source, R.id.workspace_title, "field 'workspaceTitleTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.author, "field 'authorTextView'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatarView'", AvatarView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTextView'", TextView.class);
    target.linearLayoutContent = Utils.findRequiredViewAsType(source, R.id.linearlayout_content, "field 'linearLayoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangeDueDateTaskNotificationRenderer target = this.target;
    // The first unbind nulls target, so any later call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each reference is dropped so the renderer no longer holds the views; there is no
    // super.unbind() to follow.
    target.workspaceTitleTextView = null;
    target.titleTextView = null;
    target.authorTextView = null;
    target.avatarView = null;
    target.dateTextView = null;
    target.linearLayoutContent = null;
  }
}
