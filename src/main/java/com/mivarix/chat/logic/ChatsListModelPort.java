/*
 * Operations that ChatsListLogic asks of its model. Each starts asynchronous work whose results
 * come back through the logic passed to setLogic.
 */
package com.mivarix.chat.logic;

interface ChatsListModelPort {
    void setLogic(ChatsListLogic logic);

    void startLoadingData();

    void loadChannelsToInit();

    void createChannelIfNotExist(Channel channelToCreate);

    void requireChatConnectionAndChannelHistorySynchronizedStatus();

    void setDndChatConnectivityStatus(PresenceType selectedPresenceType);

    void setAvailableChatConnectivityStatus();

    void configurePresenceInTheView();
}
