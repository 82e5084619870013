/*
 * Turns the renderer_comment_change_assignee layout into an object with typed, non-null handles to
 * its root LinearLayout and its author-and-date, assigned-name and two avatar views. Both inflate
 * overloads build the view tree and hand it to bind, which can also be called on a tree inflated
 * elsewhere. bind looks up each child by id under the root and throws as soon as one is absent, so
 * an instance exists only when every public field is set.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.DualTextViewText;
import com.mivarix.presentation.view.avatarview.AvatarView;

public final class RendererCommentChangeAssigneeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DualTextViewText textviewAuthorAndDate;

  @NonNull
  public final TextView texviewAssignedName;

  @NonNull
  public final AppCompatImageView unassignedAvatar;

  @NonNull
  public final AvatarView userAvatar;

  private RendererCommentChangeAssigneeBinding(@NonNull LinearLayout rootView,
      @NonNull DualTextViewText textviewAuthorAndDate, @NonNull TextView texviewAssignedName,
      @NonNull AppCompatImageView unassignedAvatar, @NonNull AvatarView userAvatar) {
    this.rootView = rootView;
    this.textviewAuthorAndDate = textviewAuthorAndDate;
    this.texviewAssignedName = texviewAssignedName;
    this.unassignedAvatar = unassignedAvatar;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererCommentChangeAssigneeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererCommentChangeAssigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the returned view is the layout's own root rather than the parent;
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.renderer_comment_change_assignee, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererCommentChangeAssigneeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.textview_author_and_date;
      DualTextViewText textviewAuthorAndDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewAuthorAndDate == null) {
        break missingId;
      }

      id = R.id.texview_assigned_name;
      TextView texviewAssignedName = ViewBindings.findChildViewById(rootView, id);
      if (texviewAssignedName == null) {
        break missingId;
      }

      id = R.id.unassigned_avatar;
      AppCompatImageView unassignedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (unassignedAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new RendererCommentChangeAssigneeBinding((LinearLayout) rootView, textviewAuthorAndDate,
          texviewAssignedName, unassignedAvatar, userAvatar);
    }
    // Reached only through a break, so id holds the first lookup that returned null; lookups run
    // in field order, so if both textview_author_and_date and user_avatar are missing, only
    // textview_author_and_date is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
