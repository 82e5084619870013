/*
 * Builds a ChatDetailLogic for a view port, pairing it with a new ChatDetailModelBoundary as its
 * model port.
 */
package com.mivarix.chat.logic;

class ChatDetailLogicFactory {

  static ChatDetailLogic getChatDetailLogic(ChatDetailViewPort viewPort) {
    return ChatDetailLogic.getInstance(viewPort, getDefaultChatDetailModelPort());
  }

  private static ChatDetailModelPort getDefaultChatDetailModelPort() {
    return ChatDetailModelBoundary.newInstance();
  }

}
