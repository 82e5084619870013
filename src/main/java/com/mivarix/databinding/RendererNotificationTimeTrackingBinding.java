/*
 * Binds the notification time-tracking card layout to typed fields. inflate builds the view tree
 * from the layout resource, adds it to a container only when asked, and hands the layout's root to
 * bind. bind looks up nine required child views by id and stores them with the root in final
 * fields. bind can also be called directly on a view inflated elsewhere, as long as that view is a
 * CardView containing every required id. After construction the binding keeps no other state, and
 * callers read its public fields.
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

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the lookups and holds direct references to the found views.
 */
public final class RendererNotificationTimeTrackingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as CardView so callers get the concrete root type
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AwesomeTextView author;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final FlowLayout flowlayoutChangeStatus;

  @NonNull
  public final LinearLayout linearlayoutContent;

  @NonNull
  public final TextView timeTracking;

  @NonNull
  public final TextView title;

  @NonNull
  public final AvatarView userAvatar;

  @NonNull
  public final TextView workspaceTitle;

  /**
   * Only stores references; every null check happens in bind before this runs, so no field is null
   * once built.
   */
  private RendererNotificationTimeTrackingBinding(@NonNull CardView rootView,
      @NonNull AwesomeTextView author, @NonNull LinearLayout avatarLayout, @NonNull TextView date,
      @NonNull FlowLayout flowlayoutChangeStatus, @NonNull LinearLayout linearlayoutContent,
      @NonNull TextView timeTracking, @NonNull TextView title, @NonNull AvatarView userAvatar,
      @NonNull TextView workspaceTitle) {
    this.rootView = rootView;
    this.author = author;
    this.avatarLayout = avatarLayout;
    this.date = date;
    this.flowlayoutChangeStatus = flowlayoutChangeStatus;
    this.linearlayoutContent = linearlayoutContent;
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
  public static RendererNotificationTimeTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so layout attributes on the root that need a parent's layout params
    // are not applied until the view is added somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererNotificationTimeTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params for that
    // container while still returning the layout root rather than the container, which is what
    // bind needs to receive.
    View root = inflater.inflate(R.layout.renderer_notification_time_tracking, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererNotificationTimeTrackingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order and stop at the first miss; for example, if author and
    // avatar_layout are found but date is absent, id holds R.id.date when the break fires and the
    // exception names that resource.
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

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // here even when all nine children were found.
      return new RendererNotificationTimeTrackingBinding((CardView) rootView, author, avatarLayout,
          date, flowlayoutChangeStatus, linearlayoutContent, timeTracking, title, userAvatar,
          workspaceTitle);
    }
    // Reached only through a break, so id is the last id tried, which is the one not found;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
