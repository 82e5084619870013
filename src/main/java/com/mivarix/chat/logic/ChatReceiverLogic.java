/*
 * Drives the chat connection lifecycle between a ChatReceiverViewPort and a ChatReceiverModelPort.
 * getInstance builds the object and only then has initialize hand it to both ports and to
 * MivarixBus, so callbacks and ChatScreenEvent delivery start after every field is set. Boundaries
 * call the public methods as connection steps happen. The logic then asks the model for the next
 * step (initialize connection, sync me info, prepare and subscribe rooms, send presence) and asks
 * the view to authenticate. The status and readiness flags are shared across all these calls.
 */
package com.mivarix.chat.logic;

import com.mivarix.MivarixBus;
import com.squareup.otto.Subscribe;

import java.util.List;

/**
 * Tracks the chat connection: DISCONNECTED, then CONNECTED in notifyConnected, then AUTHENTICATED
 * in notifyAuthenticated. notifyConnectionClosed resets everything. Results are posted on
 * MivarixBus rather than returned.
 */
class ChatReceiverLogic {

    /**
     * notifyMeInfoUpdated subscribes only when the stored id is above zero, so this -1 and any
     * non-positive id mean no pending room.
     */
    private static final long NO_ROOM_TO_PRIORIZE = -1;

    private ChatReceiverViewPort viewBoundary;
    private ChatReceiverModelPort modelBoundary;
    /**
     * True from notifyAuthenticated until notifyConnectionClosed; read through
     * isProcessMessageEnabled.
     */
    private boolean processMessages;
    private ChatConnectionStatus chatConnectionStatus;
    private boolean historySynchronized;
    private boolean allroomsJoinedAndReadyToChat;
    private boolean isNecessaryToJoinInRooms;
    /**
     * Single pending slot for a room screen opened before authentication, so a later request
     * overwrites an earlier one. Example: if rooms 5 then 7 are registered before authentication,
     * the slot holds 7, and only 7 is subscribed in notifyMeInfoUpdated.
     */
    private long roomToPriorizeItsSubscription;
    private boolean isChatEnabled;

    static ChatReceiverLogic getInstance(ChatReceiverViewPort viewBoundary, ChatReceiverModelPort modelBoundary, boolean isNecessaryToJoinInRooms, boolean isChatEnabled) {
        ChatReceiverLogic logic = new ChatReceiverLogic(viewBoundary, modelBoundary, isNecessaryToJoinInRooms, isChatEnabled);
        logic.initialize();
        return logic;
    }

    private ChatReceiverLogic(ChatReceiverViewPort viewBoundary, ChatReceiverModelPort modelBoundary, boolean isNecessaryToJoinInRooms, boolean isChatEnabled) {
        this.viewBoundary = viewBoundary;
        this.modelBoundary = modelBoundary;
        this.processMessages = false;
        this.chatConnectionStatus = ChatConnectionStatus.DISCONNECTED;
        this.historySynchronized = false;
        this.allroomsJoinedAndReadyToChat = false;
        this.isNecessaryToJoinInRooms = isNecessaryToJoinInRooms;
        this.roomToPriorizeItsSubscription = NO_ROOM_TO_PRIORIZE;
        this.isChatEnabled = isChatEnabled;
    }

    private void initialize() {
        viewBoundary.setChatReceiverLogic(ChatReceiverLogic.this);
        modelBoundary.setChatReceiverLogic(ChatReceiverLogic.this);
        MivarixBus.register(this);
    }

    @Subscribe
    public void receiveChatScreenEvent(ChatScreenEvent event) {
        // Only REGISTER_SCREEN events for a CHAT_DETAIL screen of a ROOM channel act here; all
        // others are ignored.
        if (isARegisterScreenEventOfARoomChat(event)) {
            requireSubscribeARoomIfConnectionIsAuthentificated(event.channelLocalId);
        }
    }

    private void requireSubscribeARoomIfConnectionIsAuthentificated(long roomLocalIdToPriorizeItsSubscription) {
        // When authenticated, the room is subscribed at once. Otherwise it is kept for
        // notifyMeInfoUpdated, which uses it only if isNecessaryToJoinInRooms.
        if (chatConnectionStatus == ChatConnectionStatus.AUTHENTICATED) {
            modelBoundary.subscribeRoom(roomLocalIdToPriorizeItsSubscription);
        } else {
            this.roomToPriorizeItsSubscription = roomLocalIdToPriorizeItsSubscription;
        }
    }

    private boolean isARegisterScreenEventOfARoomChat(ChatScreenEvent event) {
        // equals is called on operationType, so it must be non-null.
        return event.operationType.equals(ChatScreenEvent.OperationType.REGISTER_SCREEN) &&
            event.chatScreenType == ChatScreenType.CHAT_DETAIL &&
            event.channelType == ChannelType.ROOM;
    }

    void notifyStatusChanged() {
        MivarixBus.post(new ChangeOfChatPresenceReceivedEvent());
    }

    public void setChatUsers(List<ChatUser> users) {
        modelBoundary.setChatUsers(users);
    }

    public void deleteUsers(List<ChatUser> users) {
        modelBoundary.deleteUsers(users);
    }

    public void processStatusChanged(StatusChange statusChange) {
        modelBoundary.storeStatusChange(statusChange);
    }

    public void notifyConnected() {
        // Status is set before posting, so the ChatConnectionStatusEvent carries CONNECTED.
        chatConnectionStatus = ChatConnectionStatus.CONNECTED;
        notifyChatConnectionStatus();
        modelBoundary.initializeConnection();
    }

    public void notifyAuthenticated() {
        processMessages = true;
        // No status event is posted here; AUTHENTICATED reaches the bus through a later
        // notifyChatConnectionStatus, such as the one in notifyMeInfoUpdated. With isChatEnabled
        // false, no me-info sync is requested.
        chatConnectionStatus = ChatConnectionStatus.AUTHENTICATED;
        if (isChatEnabled) {
            modelBoundary.requireSyncMeInfoWithLastChatConnectivityStatus();
        }
    }

    public void roomsReadyToSynchronize() {
        // Ignored while DISCONNECTED. Without room joining, finishedRoomSubcriptions runs at once,
        // so ChatRoomsSubscriptionsFinishedEvent(true) is posted right after history sync has only
        // been requested.
        if (isConnectedOrAuthenticated()) {
            modelBoundary.syncChannelsHistoryWithLastMessage();
            if (isNecessaryToJoinInRooms) {
                modelBoundary.updateRoomsSubscriptions();
            } else {
                finishedRoomSubcriptions();
            }
        }
    }

    public void finishedRoomSubcriptions() {
        // The flag is set first so the posted event reports true; calling notifyChatRoomsJoined
        // alone reposts the current value.
        allroomsJoinedAndReadyToChat = true;
        notifyChatRoomsJoined();
    }

    public void notifyChatRoomsJoined() {
        MivarixBus.post(new ChatRoomsSubscriptionsFinishedEvent(allroomsJoinedAndReadyToChat));
    }

    public void channelsHistoryWithLastMessagesSynchronized() {
        historySynchronized = true;
        notifyChannelsHistoryAndLastMessagesSynchronizedStatus();
    }

    void notifyChannelsHistoryAndLastMessagesSynchronizedStatus() {
        MivarixBus.post(new ChatChannelsHistorySynchronizedEvent(historySynchronized));
    }

    public void notifyConnectionClosed() {
        // roomToPriorizeItsSubscription is not reset, so a pending room survives into the next
        // connection.
        chatConnectionStatus = ChatConnectionStatus.DISCONNECTED;
        historySynchronized = false;
        processMessages = false;
        allroomsJoinedAndReadyToChat = false;
        notifyChatConnectionClosed();
    }

    public void notifyChatConnectionClosed() {
        MivarixBus.post(new ChatConnectionStatusEvent(ChatConnectionStatus.DISCONNECTED));
    }

    public boolean isProcessMessageEnabled() {
        return processMessages;
    }

    public boolean isConnectedOrAuthenticated() {
        return chatConnectionStatus != ChatConnectionStatus.DISCONNECTED;
    }

    public void requireChatConnectionStatus() {
        notifyChatConnectionStatus();
    }

    public void notifyChatConnectionStatus() {
        MivarixBus.post(new ChatConnectionStatusEvent(chatConnectionStatus));
    }

    public void notifyConnectionInitialized() {
        viewBoundary.authenticateChatConnection();
    }

    public void messageWasSent(long messageLocalId) {
        modelBoundary.markMessageAsSent(messageLocalId);
    }

    public void notifyChatRoomJoined(long roomLocalId) {
        MivarixBus.post(new ChatRoomSubscriptionFinishedEvent(roomLocalId));
    }

    public void notifyMeInfoUpdated() {
        notifyChatConnectionStatus();
        modelBoundary.prepareRooms();
        if (isNecessaryToJoinInRooms) {
            // The pending id is read, then reset to -1, so a pending room is subscribed once.
            // Example: pending 12 gives subscribeRoom(12) and leaves -1, so a second call
            // subscribes nothing. Without room joining the pending id stays set.
            long roomToPriorizeItsSubscription = this.roomToPriorizeItsSubscription;
            if (roomToPriorizeItsSubscription > 0) {
                modelBoundary.subscribeRoom(roomToPriorizeItsSubscription);
                this.roomToPriorizeItsSubscription = NO_ROOM_TO_PRIORIZE;
            }
        }
        // Initial presence is sent last, after rooms are prepared and any pending room subscribed,
        // whether or not rooms are joined.
        modelBoundary.sendInitialPresence();
    }

    public void notifyMessageUpdated(long channelLocalId, long messageLocalId) {
        MivarixBus.post(new ChatMessageUpdatedEvent(channelLocalId, messageLocalId));
    }
}
