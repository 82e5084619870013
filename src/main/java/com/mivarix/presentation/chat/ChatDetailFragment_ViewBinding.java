/*
 * Binds the chat detail fragment's message list and mention view from the root view, on top of the
 * bindings the parent binding class makes, and clears them again on unbind.
 */
package com.mivarix.presentation.chat;

import android.view.View;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.ChatConnectivityBaseFragment_ViewBinding;
import com.mivarix.presentation.view.ObservableScrollListView;
import com.mivarix.presentation.view.advisorview.AdvisorView;

public class ChatDetailFragment_ViewBinding extends ChatConnectivityBaseFragment_ViewBinding {
  private ChatDetailFragment target;

  public ChatDetailFragment_ViewBinding(ChatDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain both views.
    target.messaggesListView = Utils.findRequiredViewAsType(source, R.id.listview_messages, "field 'messaggesListView'", ObservableScrollListView.class);
    target.mentionsView = Utils.findRequiredViewAsType(source, R.id.mentions, "field 'mentionsView'", AdvisorView.class);
  }

  @Override
  public void unbind() {
    ChatDetailFragment target = this.target;
    // A second unbind throws because the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messaggesListView = null;
    target.mentionsView = null;

    // The parent's bindings are released only after this class's own fields are nulled.
    super.unbind();
  }
}
