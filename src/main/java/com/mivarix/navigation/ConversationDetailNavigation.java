/*
 * Navigates to a conversation's detail screen, taking the target either from setInfo as a
 * ConversationMVO or from a deep-link URI. setUri reads a server id from the URI, looks it up
 * through the lazily created GetConversationByServerIdLogic, and keeps a ConversationMVO holding
 * only the found conversation's id. navigate then starts ConversationDetailsActivity with that id,
 * or shows the inherited error message when no conversation is set.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mivarix.domain.entities.Conversation;
import com.mivarix.domain.usecases.conversations.GetConversationByServerIdLogic;
import com.mivarix.presentation.conversations.ConversationDetailsActivity;
import com.mivarix.presentation.projects.conversation.ConversationMVO;

import dagger.Lazy;

import javax.inject.Inject;

class ConversationDetailNavigation extends UriNavigation {
  /**
   * Index handed to getFilterFromUri. In the pattern projects/#/conversations/#, counting segments
   * from zero puts the conversation id at 3.
   */
  private static final int ID_FIELD_INDEX_INTO_URI = 3;
  private ConversationMVO conversation;
  private final Lazy<GetConversationByServerIdLogic> lazyLogic;

  @Inject ConversationDetailNavigation(Lazy<GetConversationByServerIdLogic> lazyLogic) {
    this.lazyLogic = lazyLogic;
  }

  @Override public NavigationDestiny getDestiny() {
    return NavigationDestiny.CONVERSATION_DETAIL;
  }

  @Override public void navigate(Context context) {
    if (conversation != null) {
      Intent intent = new Intent(context, ConversationDetailsActivity.class);
      intent.putExtra("argId", conversation.getId());
      context.startActivity(intent);
    } else {
      showErrorMessage(context);
    }
  }

  @Override public void setInfo(Object info) {
    conversation = (ConversationMVO) info;
  }

  @Override public String getPath() {
    return "projects/#/conversations/#";
  }

  @Override public void setUri(Uri uri) {
    // Cleared first, so a conversation left by setInfo or by an earlier URI cannot survive a URI
    // whose lookup fails.
    conversation = null;
    long idFromUri = getFilterFromUri(uri, ID_FIELD_INDEX_INTO_URI);
    if (idFromUri != -1) {
      Conversation c = lazyLogic.get().execute(idFromUri);
      // Missing or unsynchronized conversations leave the field null, so navigate shows an error.
      if (c != null && c.isSynchronized()) {
        this.conversation = new ConversationMVO.Builder().setId(c.getId()).build();
      }
    }
  }
}
