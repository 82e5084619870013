/*
 * Holds typed references to the four required children of the adapter_channels_to_init layout,
 * whose root must be a FrameLayout. Callers either inflate the layout through an inflate overload
 * or bind a view that is already inflated. Both paths end in bind, which finds each child by id.
 * If a child is absent, bind throws NullPointerException naming the first missing id; otherwise it
 * returns the binding with every field set.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;

public final class AdapterChannelsToInitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView avatarRoom;

  @NonNull
  public final AvatarView avatarUser;

  @NonNull
  public final AppCompatImageView imageviewMobileStatus;

  @NonNull
  public final TextView textviewChannelTitle;

  /**
   * Private, so instances come only from bind, which guarantees every field is non-null.
   */
  private AdapterChannelsToInitBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView avatarRoom, @NonNull AvatarView avatarUser,
      @NonNull AppCompatImageView imageviewMobileStatus, @NonNull TextView textviewChannelTitle) {
    this.rootView = rootView;
    this.avatarRoom = avatarRoom;
    this.avatarUser = avatarUser;
    this.imageviewMobileStatus = imageviewMobileStatus;
    this.textviewChannelTitle = textviewChannelTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChannelsToInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller attaches getRoot wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChannelsToInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the inflated root stays the value given
    // to bind. Attaching happens afterwards, and only when asked; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_channels_to_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChannelsToInitBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    // Lookups follow field order, so when several children are missing only the first of
    // avatar_room, avatar_user, imageview_mobile_status and textview_channel_title is reported.
    missingId: {
      id = R.id.avatar_room;
      AppCompatImageView avatarRoom = ViewBindings.findChildViewById(rootView, id);
      if (avatarRoom == null) {
        break missingId;
      }

      id = R.id.avatar_user;
      AvatarView avatarUser = ViewBindings.findChildViewById(rootView, id);
      if (avatarUser == null) {
        break missingId;
      }

      id = R.id.imageview_mobile_status;
      AppCompatImageView imageviewMobileStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMobileStatus == null) {
        break missingId;
      }

      id = R.id.textview_channel_title;
      TextView textviewChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewChannelTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child is found. A root of another type with all
      // children present therefore fails with ClassCastException rather than a missing-id error.
      return new AdapterChannelsToInitBinding((FrameLayout) rootView, avatarRoom, avatarUser,
          imageviewMobileStatus, textviewChannelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
