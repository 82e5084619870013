/*
 * Looks up the avatar, author-name and date views inside a root view and stores them in an
 * AuthorCommentRenderer's fields, then drops them again in unbind. The constructor does all the
 * binding, and unbind clears the held target so a second call fails instead of doing nothing.
 */
package com.mivarix.presentation.comments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;

public class AuthorCommentRenderer_ViewBinding implements Unbinder {
  private AuthorCommentRenderer target;

  public AuthorCommentRenderer_ViewBinding(AuthorCommentRenderer target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if source has no view with this id or the view is not an
    // AvatarView; the quoted field name goes into that error.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.include_avatar, "field 'avatarView'", AvatarView.class);
    target.authorNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_creator_name, "field 'authorNameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.textview_date, "field 'dateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthorCommentRenderer target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.authorNameTextView = null;
    target.dateTextView = null;
  }
}
