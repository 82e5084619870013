/*
 * Binds the seven child views of a text conversation notification into the renderer's fields by
 * looking each one up by resource id under the source view, and nulls them all again in unbind. No
 * listeners are attached, so unbinding only clears references. It can run only once: it empties
 * the stored target, so a second call throws.
 */
package com.mivarix.presentation.notifications;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.widgets.awesomeviews.AwesomeTextView;

public class TextConversationNotificationRenderer_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, which is how a repeated unbind is detected.
   */
  private TextConversationNotificationRenderer target;

  public TextConversationNotificationRenderer_ViewBinding(
      TextConversationNotificationRenderer target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view has another type,
    // so the inflated layout must hold all seven ids.
    target.workspaceTitleTextView = Utils.findRequiredViewAsType(source, R.id.workspace_title, "field 'workspaceTitleTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.bodyAwesomeTextView = Utils.findRequiredViewAsType(source, R.id.body, "field 'bodyAwesomeTextView'", AwesomeTextView.class);
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.author, "field 'authorTextView'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatarView'", AvatarView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTextView'", TextView.class);
    target.timeTrackingTextView = Utils.findRequiredViewAsType(source, R.id.time_tracking, "field 'timeTrackingTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TextConversationNotificationRenderer target = this.target;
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
