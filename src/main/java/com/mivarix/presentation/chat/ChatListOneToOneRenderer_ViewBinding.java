/*
 * Connects the view fields of a ChatListOneToOneRenderer to its inflated row and clears them
 * again. The constructor looks up each field by id in the given root view and checks its class,
 * failing on a missing or mistyped view. unbind nulls every field and the stored target, so each
 * binding can be released only once.
 */
package com.mivarix.presentation.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;

public class ChatListOneToOneRenderer_ViewBinding implements Unbinder {
  private ChatListOneToOneRenderer target;

  public ChatListOneToOneRenderer_ViewBinding(ChatListOneToOneRenderer target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception thrown when the id is absent or the view
    // has another type.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textview_chat_title, "field 'title'", AppCompatTextView.class);
    target.lastMessage = Utils.findRequiredViewAsType(source, R.id.textview_last_messagge, "field 'lastMessage'", AppCompatTextView.class);
    target.lastMessageDate = Utils.findRequiredViewAsType(source, R.id.textview_last_message_date, "field 'lastMessageDate'", AppCompatTextView.class);
    target.mobileStatus = Utils.findRequiredViewAsType(source, R.id.imageview_mobile_status, "field 'mobileStatus'", AppCompatImageView.class);
    target.muteStatus = Utils.findRequiredViewAsType(source, R.id.imageview_mute_status, "field 'muteStatus'", AppCompatImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_content, "field 'linearLayout'", LinearLayout.class);
  }

  /**
   * Nulling the fields lets the row views be garbage collected even while the renderer object is
   * still referenced.
   */
  @Override
  public void unbind() {
    ChatListOneToOneRenderer target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.title = null;
    target.lastMessage = null;
    target.lastMessageDate = null;
    target.mobileStatus = null;
    target.muteStatus = null;
    target.linearLayout = null;
  }
}
