/*
 * Binds the renderer_comment_author layout: a LinearLayout root with an AvatarView and two text
 * views, one for the creator's name and one for a date. inflate creates the tree and hands the
 * root to bind. bind looks up the three children beneath it in order and returns a holder of final
 * references, or throws naming the first id it could not find. getRoot returns the same root that
 * bind received.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;

public final class RendererCommentAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView includeAvatar;

  @NonNull
  public final TextView textviewCreatorName;

  @NonNull
  public final TextView textviewDate;

  private RendererCommentAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView includeAvatar, @NonNull TextView textviewCreatorName,
      @NonNull TextView textviewDate) {
    this.rootView = rootView;
    this.includeAvatar = includeAvatar;
    this.textviewCreatorName = textviewCreatorName;
    this.textviewDate = textviewDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererCommentAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererCommentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params; attaching happens below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.renderer_comment_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererCommentAuthorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookup order is include_avatar, textview_creator_name, textview_date. With the avatar found
    // but the creator name missing, id holds R.id.textview_creator_name when the block is left,
    // and the date is never searched.
    missingId: {
      id = R.id.include_avatar;
      // A view under include_avatar of another class fails with ClassCastException at this
      // assignment rather than with the missing-view exception.
      AvatarView includeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (includeAvatar == null) {
        break missingId;
      }

      id = R.id.textview_creator_name;
      TextView textviewCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreatorName == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only once both the avatar and the creator name
      // are found.
      id = R.id.textview_date;
      TextView textviewDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child lookup
      // has passed.
      return new RendererCommentAuthorBinding((LinearLayout) rootView, includeAvatar,
          textviewCreatorName, textviewDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
