/*
 * Wires a ChangeAssigneeCommentRenderer to four child views of a root view: an avatar, an image
 * for the unassigned case, the assignee name text and a combined author-and-date text. The
 * constructor fills all four fields, and unbind nulls them and the held target, so each instance
 * can be unbound once.
 */
package com.mivarix.presentation.comments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.DualTextViewText;
import com.mivarix.presentation.view.avatarview.AvatarView;

public class ChangeAssigneeCommentRenderer_ViewBinding implements Unbinder {
  private ChangeAssigneeCommentRenderer target;

  public ChangeAssigneeCommentRenderer_ViewBinding(ChangeAssigneeCommentRenderer target,
      View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatarView'", AvatarView.class);
    // Both the avatar and the unassigned image are looked up, so the layout must contain both ids;
    // a missing one makes the constructor fail.
    target.unassignedView = Utils.findRequiredViewAsType(source, R.id.unassigned_avatar, "field 'unassignedView'", AppCompatImageView.class);
    target.assignedNameTexView = Utils.findRequiredViewAsType(source, R.id.texview_assigned_name, "field 'assignedNameTexView'", TextView.class);
    target.authorAndDateTextView = Utils.findRequiredViewAsType(source, R.id.textview_author_and_date, "field 'authorAndDateTextView'", DualTextViewText.class);
  }

  @Override
  public void unbind() {
    ChangeAssigneeCommentRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind hits the check above and
    // throws.
    this.target = null;

    target.avatarView = null;
    target.unassignedView = null;
    target.assignedNameTexView = null;
    target.authorAndDateTextView = null;
  }
}
