/*
 * Binds the renderer's five view fields from a row layout and later clears them. The constructor
 * looks up each id in source and throws if a view is missing or has the wrong type. unbind nulls
 * the same five fields and can run only once, since a second call finds target null and throws.
 * There is no base binding, so nothing else is bound or released.
 */
package com.mivarix.presentation.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;

public class OwnMessageRenderer_ViewBinding implements Unbinder {
  private OwnMessageRenderer target;

  public OwnMessageRenderer_ViewBinding(OwnMessageRenderer target, View source) {
    this.target = target;

    target.messageBlockLayout = Utils.findRequiredViewAsType(source, R.id.layout_message_block, "field 'messageBlockLayout'", LinearLayout.class);
    target.textBlockLayout = Utils.findRequiredViewAsType(source, R.id.layout_text_block, "field 'textBlockLayout'", LinearLayout.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.textview_date, "field 'dateTextView'", TextView.class);
    target.paddingOfFirstMessageView = Utils.findRequiredView(source, R.id.view_padding_of_first_message, "field 'paddingOfFirstMessageView'");
    // The view must be an EditText, because the renderer clears its key listener to make the text
    // read-only.
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.textview_message, "field 'messageTextView'", EditText.class);
  }

  @Override
  public void unbind() {
    OwnMessageRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageBlockLayout = null;
    target.textBlockLayout = null;
    target.dateTextView = null;
    target.paddingOfFirstMessageView = null;
    target.messageTextView = null;
  }
}
