package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.conversations.CreateConversationActivity;
import com.mivarix.presentation.conversations.CreateConversationArguments;

/**
 * Launches CreateConversationActivity, passing the CreateConversationArguments last given to
 * setInfo under the createConversationInfo extra.
 */
class CreateConversationNavigation implements Navigation {
  private CreateConversationArguments arguments;

  @Override public NavigationDestiny getDestiny() {
    return NavigationDestiny.CREATE_CONVERSATION;
  }

  @Override public void setInfo(Object info) {
    // Any other argument type fails here with a ClassCastException. Null passes the cast and ends
    // up as a null extra in the intent.
    arguments = (CreateConversationArguments) info;
  }

  @Override public void navigate(Context context) {
    Intent intent = new Intent(context, CreateConversationActivity.class);
    intent.putExtra("createConversationInfo", arguments);
    context.startActivity(intent);
  }
}
