/*
 * Binds a TextCommentRenderer's header views (avatar, author name, date) plus a grid for
 * attachments, a time-tracking text and a frame for the comment content. The header lookups use
 * the same three ids as AuthorCommentRenderer's binding. unbind nulls all six fields and the
 * target, and a second call throws.
 */
package com.mivarix.presentation.comments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;

public class TextCommentRenderer_ViewBinding implements Unbinder {
  private TextCommentRenderer target;

  public TextCommentRenderer_ViewBinding(TextCommentRenderer target, View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.include_avatar, "field 'avatarView'", AvatarView.class);
    target.authorNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_creator_name, "field 'authorNameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.textview_date, "field 'dateTextView'", TextView.class);
    // The grid, time-tracking text and content frame are required as well, so a layout without
    // them fails here rather than later.
    target.filesGridLayout = Utils.findRequiredViewAsType(source, R.id.gridlayout_files, "field 'filesGridLayout'", GridLayout.class);
    target.timetrackingTextView = Utils.findRequiredViewAsType(source, R.id.textview_timetracking, "field 'timetrackingTextView'", TextView.class);
    target.frameLayoutCommentContent = Utils.findRequiredViewAsType(source, R.id.framelayout_comment_content, "field 'frameLayoutCommentContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TextCommentRenderer target = this.target;
    // Prevents the fields from being cleared twice by failing once the target is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.authorNameTextView = null;
    target.dateTextView = null;
    target.filesGridLayout = null;
    target.timetrackingTextView = null;
    target.frameLayoutCommentContent = null;
  }
}
