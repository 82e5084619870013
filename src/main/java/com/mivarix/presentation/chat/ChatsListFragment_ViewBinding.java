/*
 * Looks up the chat list fragment's views in an inflated layout and later clears them. The
 * constructor first lets the base binding set its own fields, then sets three more. unbind clears
 * those three and then calls the base unbind, so both layers are released together.
 */
package com.mivarix.presentation.chat;

import android.view.View;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.ChatConnectivityBaseFragment_ViewBinding;
import com.mivarix.widgets.RecyclerView;

public class ChatsListFragment_ViewBinding extends ChatConnectivityBaseFragment_ViewBinding {
  private ChatsListFragment target;

  public ChatsListFragment_ViewBinding(ChatsListFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is missing, but chatDetail uses plain findViewById, so it
    // stays null when the layout has no chat_detail_framelayout.
    target.chatsListView = Utils.findRequiredViewAsType(source, R.id.listView_chats, "field 'chatsListView'", RecyclerView.class);
    target.emptyListView = Utils.findRequiredView(source, R.id.empty, "field 'emptyListView'");
    target.chatDetail = source.findViewById(R.id.chat_detail_framelayout);
  }

  @Override
  public void unbind() {
    ChatsListFragment target = this.target;
    // A second unbind on the same binding finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatsListView = null;
    target.emptyListView = null;
    target.chatDetail = null;

    super.unbind();
  }
}
