/*
 * Exposes the six required children of the adapter_chat_room layout as final typed fields over a
 * LinearLayout root. inflate creates the view tree and delegates to bind. bind checks each id in
 * turn and constructs the binding only once all are found. If any is missing it throws
 * NullPointerException carrying that id's resource name. Unlike the one-to-one chat row, this
 * layout's avatar is a ProjectAvatarView and there is no mobile status image.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.projectavatarview.ProjectAvatarView;

public final class AdapterChatRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProjectAvatarView avatar;

  @NonNull
  public final AppCompatImageView imageviewMuteStatus;

  @NonNull
  public final LinearLayout linearlayoutContent;

  @NonNull
  public final TextView textviewChatTitle;

  @NonNull
  public final TextView textviewLastMessageDate;

  @NonNull
  public final TextView textviewLastMessagge;

  /**
   * Reached only through bind, after every argument has been checked non-null.
   */
  private AdapterChatRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ProjectAvatarView avatar, @NonNull AppCompatImageView imageviewMuteStatus,
      @NonNull LinearLayout linearlayoutContent, @NonNull TextView textviewChatTitle,
      @NonNull TextView textviewLastMessageDate, @NonNull TextView textviewLastMessagge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imageviewMuteStatus = imageviewMuteStatus;
    this.linearlayoutContent = linearlayoutContent;
    this.textviewChatTitle = textviewChatTitle;
    this.textviewLastMessageDate = textviewLastMessageDate;
    this.textviewLastMessagge = textviewLastMessagge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView instead of the inflater, so bind always receives
    // the inflated layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatRoomBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    // Order matters only for error reporting: avatar is checked first and textview_last_messagge
    // last, and the first null one becomes the reported id.
    missingId: {
      id = R.id.avatar;
      ProjectAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.imageview_mute_status;
      AppCompatImageView imageviewMuteStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMuteStatus == null) {
        break missingId;
      }

      id = R.id.linearlayout_content;
      LinearLayout linearlayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutContent == null) {
        break missingId;
      }

      id = R.id.textview_chat_title;
      TextView textviewChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewChatTitle == null) {
        break missingId;
      }

      id = R.id.textview_last_message_date;
      TextView textviewLastMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewLastMessageDate == null) {
        break missingId;
      }

      id = R.id.textview_last_messagge;
      TextView textviewLastMessagge = ViewBindings.findChildViewById(rootView, id);
      if (textviewLastMessagge == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new AdapterChatRoomBinding((LinearLayout) rootView, avatar, imageviewMuteStatus,
          linearlayoutContent, textviewChatTitle, textviewLastMessageDate, textviewLastMessagge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
