/*
 * Binds the card from the renderer_notification_subtask_update layout to its eight child views,
 * including two LinearLayout containers, linearlayout_content and linearlayout_updates_content,
 * alongside author, avatar, date and title views. The two inflate overloads inflate the layout and
 * forward the root to bind, which is also the entry point for an already inflated view. bind
 * checks every child in a fixed order and yields either a fully populated holder or a
 * NullPointerException naming the first missing id.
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

public final class RendererNotificationSubtaskUpdateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AwesomeTextView author;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout linearlayoutContent;

  /**
   * Separate from linearlayoutContent and bound under its own id, linearlayout_updates_content;
   * both must exist for binding to succeed.
   */
  @NonNull
  public final LinearLayout linearlayoutUpdatesContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final AvatarView userAvatar;

  @NonNull
  public final TextView workspaceTitle;

  private RendererNotificationSubtaskUpdateBinding(@NonNull CardView rootView,
      @NonNull AwesomeTextView author, @NonNull LinearLayout avatarLayout, @NonNull TextView date,
      @NonNull LinearLayout linearlayoutContent, @NonNull LinearLayout linearlayoutUpdatesContent,
      @NonNull TextView title, @NonNull AvatarView userAvatar, @NonNull TextView workspaceTitle) {
    this.rootView = rootView;
    this.author = author;
    this.avatarLayout = avatarLayout;
    this.date = date;
    this.linearlayoutContent = linearlayoutContent;
    this.linearlayoutUpdatesContent = linearlayoutUpdatesContent;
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
  public static RendererNotificationSubtaskUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererNotificationSubtaskUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root even when parent is given, so
    // bind below gets the card rather than the parent.
    View root = inflater.inflate(R.layout.renderer_notification_subtask_update, parent, false);
    // Attaching only here means a null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererNotificationSubtaskUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    // If, say, user_avatar is missing, six lookups succeed, id ends as R.id.user_avatar, and
    // workspace_title is not checked.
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

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.linearlayout_content;
      LinearLayout linearlayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutContent == null) {
        break missingId;
      }

      id = R.id.linearlayout_updates_content;
      LinearLayout linearlayoutUpdatesContent = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutUpdatesContent == null) {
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

      // The cast to CardView throws ClassCastException for any other root type, and it happens
      // only once all eight children are found.
      return new RendererNotificationSubtaskUpdateBinding((CardView) rootView, author, avatarLayout,
          date, linearlayoutContent, linearlayoutUpdatesContent, title, userAvatar,
          workspaceTitle);
    }
    // getResourceName maps the id back to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
