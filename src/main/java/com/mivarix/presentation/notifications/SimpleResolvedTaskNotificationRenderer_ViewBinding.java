/*
 * Connects SimpleResolvedTaskNotificationRenderer to five text and avatar views in a given root
 * view and nulls them on unbind. There is no linearlayout_content lookup, so its layout needs only
 * these five ids. As a direct Unbinder it has no base binding to chain to.
 */
package com.mivarix.presentation.notifications;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;

public class SimpleResolvedTaskNotificationRenderer_ViewBinding implements Unbinder {
  private SimpleResolvedTaskNotificationRenderer target;

  public SimpleResolvedTaskNotificationRenderer_ViewBinding(SimpleResolvedTaskNotificationRenderer target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another class, so a
    // layout that lacks one fails in this constructor instead of leaving a null field for later.
    target.workspaceTitleTextView = Utils.findRequiredViewAsType(source, R.id.workspace_title, "field 'workspaceTitleTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.author, "field 'authorTextView'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatarView'", AvatarView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleResolvedTaskNotificationRenderer target = this.target;
    // The first call nulls target, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workspaceTitleTextView = null;
    target.titleTextView = null;
    target.authorTextView = null;
    target.avatarView = null;
    target.dateTextView = null;
  }
}
