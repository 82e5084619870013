/*
 * Gives typed access to the seven required children of the adapter_chat_one_to_one layout, whose
 * root is a LinearLayout. inflate turns the layout resource into views and delegates to bind. bind
 * can also be called directly on a view inflated elsewhere. bind resolves every child by id in one
 * pass and returns the binding only when all are present; otherwise it throws with the resource
 * name of the first absent id. Fields are final and public, so callers read the views directly and
 * the set cannot change after construction.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;

public final class AdapterChatOneToOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final AppCompatImageView imageviewMobileStatus;

  @NonNull
  public final AppCompatImageView imageviewMuteStatus;

  @NonNull
  public final LinearLayout linearlayoutContent;

  @NonNull
  public final AppCompatTextView textviewChatTitle;

  @NonNull
  public final AppCompatTextView textviewLastMessageDate;

  @NonNull
  public final AppCompatTextView textviewLastMessagge;

  /**
   * Takes the root plus one argument per child in field order; bind is the only caller.
   */
  private AdapterChatOneToOneBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatar,
      @NonNull AppCompatImageView imageviewMobileStatus,
      @NonNull AppCompatImageView imageviewMuteStatus, @NonNull LinearLayout linearlayoutContent,
      @NonNull AppCompatTextView textviewChatTitle,
      @NonNull AppCompatTextView textviewLastMessageDate,
      @NonNull AppCompatTextView textviewLastMessagge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imageviewMobileStatus = imageviewMobileStatus;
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
  public static AdapterChatOneToOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatOneToOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added manually, so root is always the layout root
    // handed to bind. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_chat_one_to_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatOneToOneBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    // Each id is written to the shared local before its lookup, so after a break it still names
    // the child that was null. findChildViewById returns null when no view with that id is found.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.imageview_mobile_status;
      AppCompatImageView imageviewMobileStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMobileStatus == null) {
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
      AppCompatTextView textviewChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewChatTitle == null) {
        break missingId;
      }

      id = R.id.textview_last_message_date;
      AppCompatTextView textviewLastMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewLastMessageDate == null) {
        break missingId;
      }

      id = R.id.textview_last_messagge;
      AppCompatTextView textviewLastMessagge = ViewBindings.findChildViewById(rootView, id);
      if (textviewLastMessagge == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, after all seven lookups succeed, so a wrong root
      // type is reported as ClassCastException, not a missing id.
      return new AdapterChatOneToOneBinding((LinearLayout) rootView, avatar, imageviewMobileStatus,
          imageviewMuteStatus, linearlayoutContent, textviewChatTitle, textviewLastMessageDate,
          textviewLastMessagge);
    }
    // getResourceName turns the numeric id into its package-qualified name, for example the full
    // name of textview_last_messagge when that view is absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
