/*
 * Holds the card from the renderer_notification_resolved layout and its eight bound children,
 * including a FlowLayout under the id flowlayout_change_status. The inflate overloads produce the
 * view tree and pass it to bind. bind looks up each child beneath the root and returns a holder
 * only when every lookup succeeds; otherwise it throws with the name of the missing id. Instances
 * cannot change after construction, since the constructor is private and all fields are final.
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

import org.apmem.tools.layouts.FlowLayout;

public final class RendererNotificationResolvedBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete CardView type, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AwesomeTextView author;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final TextView date;

  /**
   * Third-party FlowLayout, required like every other child; a layout without it cannot be bound.
   */
  @NonNull
  public final FlowLayout flowlayoutChangeStatus;

  @NonNull
  public final LinearLayout linearlayoutContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final AvatarView userAvatar;

  @NonNull
  public final TextView workspaceTitle;

  private RendererNotificationResolvedBinding(@NonNull CardView rootView,
      @NonNull AwesomeTextView author, @NonNull LinearLayout avatarLayout, @NonNull TextView date,
      @NonNull FlowLayout flowlayoutChangeStatus, @NonNull LinearLayout linearlayoutContent,
      @NonNull TextView title, @NonNull AvatarView userAvatar, @NonNull TextView workspaceTitle) {
    this.rootView = rootView;
    this.author = author;
    this.avatarLayout = avatarLayout;
    this.date = date;
    this.flowlayoutChangeStatus = flowlayoutChangeStatus;
    this.linearlayoutContent = linearlayoutContent;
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
  public static RendererNotificationResolvedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererNotificationResolvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the new root rather than the parent;
    // attaching, if requested, happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.renderer_notification_resolved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererNotificationResolvedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    // Worked case: a view tree lacking only flowlayout_change_status passes the first three
    // lookups, stops with id set to R.id.flowlayout_change_status, and never checks
    // linearlayout_content or later ids.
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

      id = R.id.flowlayout_change_status;
      FlowLayout flowlayoutChangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutChangeStatus == null) {
        break missingId;
      }

      id = R.id.linearlayout_content;
      LinearLayout linearlayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutContent == null) {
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

      // Only reached after all eight lookups found views; a root that is not a CardView makes this
      // cast throw ClassCastException.
      return new RendererNotificationResolvedBinding((CardView) rootView, author, avatarLayout,
          date, flowlayoutChangeStatus, linearlayoutContent, title, userAvatar, workspaceTitle);
    }
    // id still holds the failing lookup's value here, since every break happens right after id was
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
