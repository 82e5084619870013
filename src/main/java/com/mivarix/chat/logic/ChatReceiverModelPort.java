/*
 * Lists the operations the chat receiver logic asks of its data side, each started here and
 * finished asynchronously. Results come back through the ChatReceiverLogic given to
 * setChatReceiverLogic.
 */
package com.mivarix.chat.logic;

import java.util.List;

interface ChatReceiverModelPort {

    void updateRoomsSubscriptions();

    void setChatUsers(List<ChatUser> chatUsers);

    void deleteUsers(List<ChatUser> chatUsers);

    void setChatReceiverLogic(ChatReceiverLogic chatReceiverLogic);

    void syncChannelsHistoryWithLastMessage();

    void initializeConnection();

    void prepareRooms();

    void markMessageAsSent(long messageLocalId);

    void subscribeRoom(long channelLocalId);

    void requireSyncMeInfoWithLastChatConnectivityStatus();

    void sendInitialPresence();

    void storeStatusChange(StatusChange statusChange);
}
