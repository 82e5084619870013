/*
 * Wraps the adapter_other_chat_message layout in six typed fields over a FrameLayout root. inflate
 * produces the view tree and passes it to bind. bind looks up each child by id in order and
 * constructs the binding only if every one is found. Otherwise it throws NullPointerException
 * naming the first missing id. The fields are final, so each binding stays tied to the one view
 * tree it was built from.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.widgets.awesomeviews.AwesomeEditText;

public final class AdapterOtherChatMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarView chatDetailOtherAvatar;

  @NonNull
  public final LinearLayout chatDetailOtherBlock;

  @NonNull
  public final LinearLayout layoutTextBlock;

  @NonNull
  public final TextView textviewDate;

  @NonNull
  public final AwesomeEditText textviewMessage;

  /**
   * Typed as plain View because bind looks it up without narrowing it to any subclass.
   */
  @NonNull
  public final View viewPaddingOfFirstMessage;

  /**
   * Argument order matches field order; bind is the only caller.
   */
  private AdapterOtherChatMessageBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarView chatDetailOtherAvatar, @NonNull LinearLayout chatDetailOtherBlock,
      @NonNull LinearLayout layoutTextBlock, @NonNull TextView textviewDate,
      @NonNull AwesomeEditText textviewMessage, @NonNull View viewPaddingOfFirstMessage) {
    this.rootView = rootView;
    this.chatDetailOtherAvatar = chatDetailOtherAvatar;
    this.chatDetailOtherBlock = chatDetailOtherBlock;
    this.layoutTextBlock = layoutTextBlock;
    this.textviewDate = textviewDate;
    this.textviewMessage = textviewMessage;
    this.viewPaddingOfFirstMessage = viewPaddingOfFirstMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOtherChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the caller to attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOtherChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value passed to bind is the layout root, not the parent.
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_other_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOtherChatMessageBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    // If both chat_detail_other_avatar and textview_message are missing, only
    // chat_detail_other_avatar is reported, because lookups stop at the first null.
    missingId: {
      id = R.id.chat_detail_other_avatar;
      AvatarView chatDetailOtherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailOtherAvatar == null) {
        break missingId;
      }

      id = R.id.chat_detail_other_block;
      LinearLayout chatDetailOtherBlock = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailOtherBlock == null) {
        break missingId;
      }

      id = R.id.layout_text_block;
      LinearLayout layoutTextBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextBlock == null) {
        break missingId;
      }

      id = R.id.textview_date;
      TextView textviewDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDate == null) {
        break missingId;
      }

      id = R.id.textview_message;
      AwesomeEditText textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      id = R.id.view_padding_of_first_message;
      View viewPaddingOfFirstMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingOfFirstMessage == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all six lookups, so a root of the wrong type surfaces as
      // ClassCastException only when every child exists.
      return new AdapterOtherChatMessageBinding((FrameLayout) rootView, chatDetailOtherAvatar,
          chatDetailOtherBlock, layoutTextBlock, textviewDate, textviewMessage,
          viewPaddingOfFirstMessage);
    }
    // Maps the numeric id stored before the break to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
