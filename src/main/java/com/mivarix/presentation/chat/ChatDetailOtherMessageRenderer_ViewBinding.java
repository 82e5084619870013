/*
 * Looks up the six views of an other-user message row by id, assigns them to the renderer's
 * fields, and nulls them all on unbind.
 */
package com.mivarix.presentation.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.widgets.awesomeviews.AwesomeEditText;

/**
 * Each lookup throws if its id is missing or the view has the wrong type, so the row layout must
 * provide all six.
 */
public class ChatDetailOtherMessageRenderer_ViewBinding implements Unbinder {
  private ChatDetailOtherMessageRenderer target;

  public ChatDetailOtherMessageRenderer_ViewBinding(ChatDetailOtherMessageRenderer target, View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.chat_detail_other_avatar, "field 'avatarView'", AvatarView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.textview_date, "field 'dateView'", TextView.class);
    // The padding view is fetched without a type check because its field is a plain View.
    target.paddingOfFirstMessageView = Utils.findRequiredView(source, R.id.view_padding_of_first_message, "field 'paddingOfFirstMessageView'");
    target.textBlockLayout = Utils.findRequiredViewAsType(source, R.id.layout_text_block, "field 'textBlockLayout'", LinearLayout.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.textview_message, "field 'messageView'", AwesomeEditText.class);
    target.chatDetailLayout = Utils.findRequiredViewAsType(source, R.id.chat_detail_other_block, "field 'chatDetailLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatDetailOtherMessageRenderer target = this.target;
    // Unbinding twice throws, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.dateView = null;
    target.paddingOfFirstMessageView = null;
    target.textBlockLayout = null;
    target.messageView = null;
    // Only the renderer's fields are cleared; the views themselves are left as they are.
    target.chatDetailLayout = null;
  }
}
