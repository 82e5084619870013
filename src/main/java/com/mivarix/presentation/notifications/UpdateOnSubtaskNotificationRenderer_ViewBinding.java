/*
 * Fills the view fields of a subtask-update notification renderer from a source view by resource
 * id, and nulls them in unbind. Where the text notifications bind body and time-tracking views, it
 * binds two LinearLayout containers, linearlayout_content and linearlayout_updates_content. Unbind
 * may run once; a second call throws because the target is already null.
 */
package com.mivarix.presentation.notifications;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;

public class UpdateOnSubtaskNotificationRenderer_ViewBinding implements Unbinder {
  private UpdateOnSubtaskNotificationRenderer target;

  public UpdateOnSubtaskNotificationRenderer_ViewBinding(
      UpdateOnSubtaskNotificationRenderer target, View source) {
    this.target = target;

    target.workspaceTitleTextView = Utils.findRequiredViewAsType(source, R.id.workspace_title, "field 'workspaceTitleTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.author, "field 'authorTextView'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatarView'", AvatarView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTextView'", TextView.class);
    // Both containers must be LinearLayout instances under source, or the typed lookup throws and
    // names the field.
    target.linearLayoutContent = Utils.findRequiredViewAsType(source, R.id.linearlayout_content, "field 'linearLayoutContent'", LinearLayout.class);
    target.linearLayoutUpdatesContent = Utils.findRequiredViewAsType(source, R.id.linearlayout_updates_content, "field 'linearLayoutUpdatesContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateOnSubtaskNotificationRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are only referenced, never detached or changed, so nulling these fields just
    // releases the renderer's hold on them.
    target.workspaceTitleTextView = null;
    target.titleTextView = null;
    target.authorTextView = null;
    target.avatarView = null;
    target.dateTextView = null;
    target.linearLayoutContent = null;
    target.linearLayoutUpdatesContent = null;
  }
}
