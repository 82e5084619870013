package com.mivarix.chat.logic;

public class ChatLogicFactory {

    /**
     * Each call builds a new ChatReceiverLogic with a fresh model boundary. That logic registers
     * itself on MivarixBus during creation.
     */
    public static ChatReceiverLogic getChatLogic(ChatReceiverViewPort viewBoundary, boolean isNecessaryToJoinInRooms, boolean isChatEnabled) {
        return ChatReceiverLogic.getInstance(viewBoundary, getDefaultChatModelPort(), isNecessaryToJoinInRooms, isChatEnabled);
    }

    static ChatReceiverModelPort getDefaultChatModelPort() {
        return ChatReceiverModelBoundary.newInstance();
    }

}
