/*
 * Binds the render_user layout: a RelativeLayout root with an AvatarView, a selection image and a
 * name text. Both inflate overloads end in bind, which finds the three children beneath the root
 * in a fixed order. It returns a holder of final references, or throws naming the first id it
 * could not find.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;

public final class RenderUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView includeAvatar;

  @NonNull
  public final AppCompatImageView selected;

  @NonNull
  public final TextView textviewName;

  private RenderUserBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView includeAvatar,
      @NonNull AppCompatImageView selected, @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.includeAvatar = includeAvatar;
    this.selected = selected;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params without attaching it; addView below
    // attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.render_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenderUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order is include_avatar, selected, textview_name. If the avatar is present but selected is
    // not, id is R.id.selected when the block is left, and textview_name is never looked up.
    missingId: {
      id = R.id.include_avatar;
      // A view under include_avatar that is not an AvatarView throws ClassCastException at this
      // assignment instead of being reported as missing.
      AvatarView includeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (includeAvatar == null) {
        break missingId;
      }

      id = R.id.selected;
      AppCompatImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and this cast checks it only after all three children
      // are found.
      return new RenderUserBinding((RelativeLayout) rootView, includeAvatar, selected,
          textviewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
