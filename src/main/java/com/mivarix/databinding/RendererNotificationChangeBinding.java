/*
 * Binds the card from the renderer_notification_change layout to seven of its child views: author
 * text, avatar container and avatar, date, content container, title and workspace title. Callers
 * either inflate through the overloads, which delegate to bind, or call bind on a view they
 * already have. bind either returns a holder whose fields are all set or throws a
 * NullPointerException naming the first child id it could not find.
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

public final class RendererNotificationChangeBinding implements ViewBinding {
  /**
   * Declared as CardView because bind casts the root to that type before constructing the holder.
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
  public final LinearLayout linearlayoutContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final AvatarView userAvatar;

  @NonNull
  public final TextView workspaceTitle;

  private RendererNotificationChangeBinding(@NonNull CardView rootView,
      @NonNull AwesomeTextView author, @NonNull LinearLayout avatarLayout, @NonNull TextView date,
      @NonNull LinearLayout linearlayoutContent, @NonNull TextView title,
      @NonNull AvatarView userAvatar, @NonNull TextView workspaceTitle) {
    this.rootView = rootView;
    this.author = author;
    this.avatarLayout = avatarLayout;
    this.date = date;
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
  public static RendererNotificationChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererNotificationChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout parameters on the root;
    // addView then attaches it only on request, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.renderer_notification_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererNotificationChangeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    // Views found before the failing lookup are discarded; for example, a missing date leaves id
    // at R.id.date even though author and avatar_layout were found.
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

      // The cast succeeds only if the root is a CardView; otherwise a ClassCastException is thrown
      // after all seven children were already found.
      return new RendererNotificationChangeBinding((CardView) rootView, author, avatarLayout, date,
          linearlayoutContent, title, userAvatar, workspaceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
