/*
 * Binds the render_notification_assigned layout: a FrameLayout root that holds a name text view
 * and an AvatarView from the app's presentation package. inflate creates the tree and delegates to
 * bind. bind finds both children beneath the root in order and either returns a holder of final
 * references or throws naming the first missing id.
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

public final class RenderNotificationAssignedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textviewAssignedName;

  @NonNull
  public final AvatarView userAvatar;

  private RenderNotificationAssignedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textviewAssignedName, @NonNull AvatarView userAvatar) {
    this.rootView = rootView;
    this.textviewAssignedName = textviewAssignedName;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenderNotificationAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenderNotificationAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params of that parent's type without
    // attaching it; addView below attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.render_notification_assigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenderNotificationAssignedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.textview_assigned_name;
      TextView textviewAssignedName = ViewBindings.findChildViewById(rootView, id);
      if (textviewAssignedName == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // A view found under user_avatar that is not an AvatarView fails with ClassCastException at
      // this assignment, not with the missing-view exception.
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new RenderNotificationAssignedBinding((FrameLayout) rootView, textviewAssignedName,
          userAvatar);
    }
    // Example: when textview_assigned_name resolves but user_avatar does not, id holds
    // R.id.user_avatar and the thrown message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
