/*
 * Binds the adapter_users layout, exposing its LinearLayout root, an AvatarView and a name
 * TextView as fields. inflate creates the tree and delegates to bind, which fetches the two
 * children by id and throws a NullPointerException naming the first one absent.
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

public final class AdapterUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView includeAvatar;

  @NonNull
  public final TextView textviewName;

  private AdapterUsersBinding(@NonNull LinearLayout rootView, @NonNull AvatarView includeAvatar,
      @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.includeAvatar = includeAvatar;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params. The optional
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUsersBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // include_avatar is checked before textview_name, so if both are missing the error names
    // include_avatar.
    missingId: {
      id = R.id.include_avatar;
      AvatarView includeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (includeAvatar == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AdapterUsersBinding((LinearLayout) rootView, includeAvatar, textviewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
