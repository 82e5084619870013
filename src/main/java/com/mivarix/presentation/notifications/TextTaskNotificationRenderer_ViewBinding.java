/*
 * Fills the seven view fields of a text task notification renderer from a source view by resource
 * id, and clears them in unbind. It uses the same ids and view types as the conversation
 * notification binding; only the target type differs. Binding happens once, in the constructor,
 * and unbind can succeed only once.
 */
package com.mivarix.presentation.notifications;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.widgets.awesomeviews.AwesomeTextView;

public class TextTaskNotificationRenderer_ViewBinding implements Unbinder {
  private TextTaskNotificationRenderer target;

  public TextTaskNotificationRenderer_ViewBinding(TextTaskNotificationRenderer target,
      View source) {
    this.target = target;

    target.workspaceTitleTextView = Utils.findRequiredViewAsType(source, R.id.workspace_title, "field 'workspaceTitleTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    // body must be an AwesomeTextView, not a plain TextView, or the typed lookup throws.
    target.bodyAwesomeTextView = Utils.findRequiredViewAsType(source, R.id.body, "field 'bodyAwesomeTextView'", AwesomeTextView.class);
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.author, "field 'authorTextView'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatarView'", AvatarView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTextView'", TextView.class);
    target.timeTrackingTextView = Utils.findRequiredViewAsType(source, R.id.time_tracking, "field 'timeTrackingTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TextTaskNotificationRenderer target = this.target;
    // A second unbind finds target already null and throws rather than nulling fields of a
    // renderer it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workspaceTitleTextView = null;
    target.titleTextView = null;
    target.bodyAwesomeTextView = null;
    target.authorTextView = null;
    target.avatarView = null;
    target.dateTextView = null;
    target.timeTrackingTextView = null;
  }
}
