/*
 * Opens the chats list on the dashboard with a given chat selected, identified by its local id.
 * The id comes either from setInfo, when built by an intent translation through the no-arg
 * constructor, or from setUri, which looks up the chat by the server id in the URI with the
 * injected logic. navigate shows an error when no local id was resolved.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.usecases.chat.GetChatChannelByServerIdLogic;
import com.mivarix.presentation.chat.ChatsListFragment;
import com.mivarix.presentation.dashboard.DashboardActivity;
import com.mivarix.presentation.dashboard.DashboardFragment;

import dagger.Lazy;

import javax.inject.Inject;

class ChatDetailNavigation extends UriNavigation {

  private static final int ID_FIELD_INDEX_INTO_URI = 1;

  private Long chatLocalId;

  private final Lazy<GetChatChannelByServerIdLogic> lazyLogic;

  @Inject ChatDetailNavigation(Lazy<GetChatChannelByServerIdLogic> lazyLogic) {
    this.lazyLogic = lazyLogic;
  }

  /**
   * Leaves the logic null, so setUri on this instance never resolves an id; only setInfo can set
   * it.
   */
  ChatDetailNavigation() {
    lazyLogic = null;
  }

  @Override public NavigationDestiny getDestiny() {
    return NavigationDestiny.CHAT_DETAIL;
  }

  @Override public void navigate(Context context) {
    if (chatLocalId != null) {
      Intent intent = new Intent(context, DashboardActivity.class);
      // CLEAR_TOP removes activities above an existing DashboardActivity in the task instead of
      // stacking a new one.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra(DashboardActivity.ARG_SECTION_TO_OPEN, DashboardFragment.POSITION_CHATS_LIST_FRAGMENT);
      intent.putExtra(ChatsListFragment.EXTRA_CHAT_LOCAL_ID, chatLocalId);
      context.startActivity(intent);
    } else {
      showErrorMessage(context);
    }
  }

  @Override public void setInfo(Object info) {
    // info must be a Long or null; any other type throws ClassCastException.
    chatLocalId = (Long) info;
  }

  @Override public void setUri(Uri uri) {
    String chatServerId = getFilterFromUriAsString(uri, ID_FIELD_INDEX_INTO_URI);
    // An empty id, absent logic, or a null or unknown channel leaves chatLocalId null.
    chatLocalId = null;
    // getFilterFromUriAsString must not return null, since equalsIgnoreCase is called on it.
    if (!chatServerId.equalsIgnoreCase("") && lazyLogic != null) {
      Channel channel = lazyLogic.get().execute(chatServerId);
      if (channel != null && !channel.isAnUnknownChannel()) {
        chatLocalId = channel.getLocalId();
      }
    }
  }

  @Override public String getPath() {
    return "chat/*";
  }
}
