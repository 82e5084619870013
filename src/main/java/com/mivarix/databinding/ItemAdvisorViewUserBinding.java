/*
 * Turns the item_advisor_view_user layout into a holder of typed references to its FrameLayout
 * root, an AvatarView and two TextViews. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order and either builds the holder or throws, naming the first id that
 * was absent. The fields are final and set only in the private constructor, so a holder keeps the
 * same views for its whole life.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;

public final class ItemAdvisorViewUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView fullname;

  @NonNull
  public final TextView username;

  private ItemAdvisorViewUserBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView fullname, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.fullname = fullname;
    this.username = username;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvisorViewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvisorViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, so bind always gets the
    // root; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_advisor_view_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvisorViewUserBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    // If avatarView is found but fullname is not, id still holds R.id.fullname at the break, so
    // the message names fullname and username is never searched.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.fullname;
      TextView fullname = ViewBindings.findChildViewById(rootView, id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new ItemAdvisorViewUserBinding((FrameLayout) rootView, avatarView, fullname, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
