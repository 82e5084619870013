/*
 * Connects the view fields of a ChatListRoomRenderer to its inflated row and clears them again.
 * The constructor finds each view by id in the root view and checks its class, failing on a
 * missing or mistyped view. unbind nulls every field and the stored target.
 */
package com.mivarix.presentation.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.projectavatarview.ProjectAvatarView;

public class ChatListRoomRenderer_ViewBinding implements Unbinder {
  private ChatListRoomRenderer target;

  public ChatListRoomRenderer_ViewBinding(ChatListRoomRenderer target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception raised when the id is missing or the
    // view has another class.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ProjectAvatarView.class);
    target.chatTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_chat_title, "field 'chatTitleTextView'", TextView.class);
    target.lastMessageTextView = Utils.findRequiredViewAsType(source, R.id.textview_last_messagge, "field 'lastMessageTextView'", TextView.class);
    target.lastMessageDateTextView = Utils.findRequiredViewAsType(source, R.id.textview_last_message_date, "field 'lastMessageDateTextView'", TextView.class);
    target.muteStatusImageView = Utils.findRequiredViewAsType(source, R.id.imageview_mute_status, "field 'muteStatusImageView'", AppCompatImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_content, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatListRoomRenderer target = this.target;
    // Unbinding twice throws, because the first call already cleared target; each binding must be
    // released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.chatTitleTextView = null;
    target.lastMessageTextView = null;
    target.lastMessageDateTextView = null;
    target.muteStatusImageView = null;
    target.linearLayout = null;
  }
}
