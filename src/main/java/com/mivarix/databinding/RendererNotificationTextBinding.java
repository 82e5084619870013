/*
 * Holds the card from the renderer_notification_text layout and references to eight of its
 * children: author and body as AwesomeTextView, an avatar container and AvatarView, and text views
 * for date, time tracking, title and workspace title. Inflation goes through the overloads into
 * bind, which resolves each child by id and constructs the holder only after all are found. Any
 * missing child aborts binding with a NullPointerException naming that child's id.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.widgets.awesomeviews.AwesomeTextView;

public final class RendererNotificationTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AwesomeTextView author;

  @NonNull
  public final LinearLayout avatarLayout;

  /**
   * Typed as AwesomeTextView, as is author; the remaining text fields use plain TextView.
   */
  @NonNull
  public final AwesomeTextView body;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView timeTracking;

  @NonNull
  public final TextView title;

  @NonNull
  public final AvatarView userAvatar;

  @NonNull
  public final TextView workspaceTitle;

  private RendererNotificationTextBinding(@NonNull CardView rootView,
      @NonNull AwesomeTextView author, @NonNull LinearLayout avatarLayout,
      @NonNull AwesomeTextView body, @NonNull TextView date, @NonNull TextView timeTracking,
      @NonNull TextView title, @NonNull AvatarView userAvatar, @NonNull TextView workspaceTitle) {
    this.rootView = rootView;
    this.author = author;
    this.avatarLayout = avatarLayout;
    this.body = body;
    this.date = date;
    this.timeTracking = timeTracking;
    this.title = title;
    this.userAvatar = userAvatar;
    this.workspaceTitle = workspaceTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererNotificationTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererNotificationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the card root; the later addView attaches
    // it only when asked, and parent must be non-null then.
    View root = inflater.inflate(R.layout.renderer_notification_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererNotificationTextBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    // Lookup order matters for error reporting: a tree missing both body and time_tracking reports
    // only body, since the block exits at the first failure.
    missingId: {
      id = R.id.author;
      AwesomeTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.body;
      AwesomeTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.time_tracking;
      TextView timeTracking = ViewBindings.findChildViewById(rootView, id);
      if (timeTracking == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.workspace_title;
      TextView workspaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (workspaceTitle == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; the CardView cast throws ClassCastException if
      // the root is some other view type.
      return new RendererNotificationTextBinding((CardView) rootView, author, avatarLayout, body,
          date, timeTracking, title, userAvatar, workspaceTitle);
    }
    // The message is built from the id left by the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
