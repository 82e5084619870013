/*
 * Package-private callbacks that a chat-list view implements for process state, connection state,
 * presence, loaded or created channels, and status-change errors; setLogic hands the view its
 * ChatsListLogic.
 */
package com.mivarix.chat.logic;

import java.util.List;

interface ChatsListViewPort {

    void configureProcessRunning();

    void configureProcessFinished();

    void configureConnectingStatus();

    void configureConnectedStatus();

    void configureDisconnectedStatus();

    /**
     * Among the connection-status callbacks, only the authenticated one carries a PresenceType.
     */
    void configureAuthenticatedStatus(PresenceType presenceType);

    void notifyAvailableChatConnectivityStatus();

    void notifyDndChatConnectivityStatus();

    void notifyDataLoaded(List<Channel> channels);

    void notifyChannelsToInitLoaded(List<Channel> channels);

    void notifyChannelIsCreated(Channel channel);

    void notifyErrorOnChangeStatusAction();

    void setLogic(ChatsListLogic chatsListLogic);
}
