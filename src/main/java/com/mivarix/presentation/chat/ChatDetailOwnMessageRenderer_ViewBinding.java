/*
 * Looks up the five views of an own-message row by id, assigns them to the renderer's fields, and
 * nulls them all on unbind.
 */
package com.mivarix.presentation.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.widgets.awesomeviews.AwesomeEditText;

/**
 * Each lookup throws if its id is missing or the view has the wrong type, so the row layout must
 * contain every one of them.
 */
public class ChatDetailOwnMessageRenderer_ViewBinding implements Unbinder {
  private ChatDetailOwnMessageRenderer target;

  public ChatDetailOwnMessageRenderer_ViewBinding(ChatDetailOwnMessageRenderer target, View source) {
    this.target = target;

    target.messageBlockLayout = Utils.findRequiredViewAsType(source, R.id.layout_message_block, "field 'messageBlockLayout'", LinearLayout.class);
    target.textBlockLayout = Utils.findRequiredViewAsType(source, R.id.layout_text_block, "field 'textBlockLayout'", LinearLayout.class);
    // The padding view uses an untyped lookup because its field is a plain View.
    target.paddingOfFirstMessageView = Utils.findRequiredView(source, R.id.view_padding_of_first_message, "field 'paddingOfFirstMessageView'");
    target.date = Utils.findRequiredViewAsType(source, R.id.textview_date, "field 'date'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.textview_message, "field 'messageView'", AwesomeEditText.class);
  }

  @Override
  public void unbind() {
    ChatDetailOwnMessageRenderer target = this.target;
    // A second unbind throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageBlockLayout = null;
    target.textBlockLayout = null;
    target.paddingOfFirstMessageView = null;
    target.date = null;
    target.messageView = null;
  }
}
