/*
 * Tracks which chat screens are open from register and unregister events on the bus. Each received
 * chat message is passed, together with the user's name and that list, to the model port.
 * getInstance builds the object and then hands it to the view port. Bus events arrive only between
 * start and stop.
 */
package com.mivarix.chat.logic;

import com.mivarix.MivarixBus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ChatSystemNotificationsLogic {

    private final ChatSystemNotificationsViewPort viewPort;

    private final ChatSystemNotificationsModelPort modelPort;

    private String myUsername;

    /**
     * Holds the open screens in arrival order; duplicates are kept, and the same list object is
     * passed to the model port on every message.
     */
    private List<ChatScreenEvent> chatWatchingEventsList;

    public static ChatSystemNotificationsLogic getInstance(ChatSystemNotificationsViewPort viewPort,
                                                           ChatSystemNotificationsModelPort modelPort, String myUsername) {
        ChatSystemNotificationsLogic chatSystemNotificationsLogic = new ChatSystemNotificationsLogic(viewPort, modelPort, myUsername);
        chatSystemNotificationsLogic.initialize();
        return chatSystemNotificationsLogic;
    }

    private ChatSystemNotificationsLogic(ChatSystemNotificationsViewPort viewPort,
                                         ChatSystemNotificationsModelPort modelPort,
                                         String myUsername) {
        this.viewPort = viewPort;
        this.modelPort = modelPort;
        this.myUsername = myUsername;
        chatWatchingEventsList = new ArrayList<>();
    }

    private void initialize() {
        viewPort.setLogic(this);
    }

    @Subscribe
    public void receiveChatScreenEvent(ChatScreenEvent chatScreenEvent) {
        // Any operation type other than REGISTER_SCREEN is treated as an unregister.
        if (isARegisterScreenEvent(chatScreenEvent)) {
            chatWatchingEventsList.add(chatScreenEvent);
        } else {
            removeUnregisteredChatScreen(chatScreenEvent);
        }
    }

    @Subscribe
    public void receiveChatMessage(ChatMessageReceivedEvent chatMessageReceivedEvent) {
        modelPort.processNewNotificationIfItIsNecessary(chatMessageReceivedEvent, myUsername, chatWatchingEventsList);
    }

    /**
     * Removes only the first matching entry, so two registrations of CHAT_DETAIL for channel 5
     * need two unregister events before none remain. With no match, the list is left unchanged.
     */
    private void removeUnregisteredChatScreen(ChatScreenEvent chatScreenEvent) {
        boolean found = false;
        for (int i = 0; !found && i < chatWatchingEventsList.size(); i++) {
            ChatScreenEvent chatScreenEventAlreadyRegistered = chatWatchingEventsList.get(i);
            if (isAnEventToRemove(chatScreenEvent, chatScreenEventAlreadyRegistered)) {
                chatWatchingEventsList.remove(i);
                found = true;
            }
        }
    }

    /**
     * Matches on screen type and channel id only, ignoring chatId and channelType. Ids are
     * compared with longValue because == on two Long objects compares references and fails for
     * equal values outside the small cached range, such as 1000. A null id matches only another
     * null.
     */
    private boolean isAnEventToRemove(ChatScreenEvent chatScreenEvent, ChatScreenEvent chatScreenEventAlreadyRegistered) {
        return chatScreenEvent.chatScreenType == chatScreenEventAlreadyRegistered.chatScreenType &&
                ((chatScreenEvent.channelLocalId == null && chatScreenEventAlreadyRegistered.channelLocalId == null) ||
                        (chatScreenEvent.channelLocalId != null && chatScreenEventAlreadyRegistered.channelLocalId != null &&
                                chatScreenEvent.channelLocalId.longValue() == chatScreenEventAlreadyRegistered.channelLocalId.longValue()));
    }

    /**
     * A null operationType throws NullPointerException here.
     */
    private boolean isARegisterScreenEvent(ChatScreenEvent event) {
        return event.operationType.equals(ChatScreenEvent.OperationType.REGISTER_SCREEN);
    }


    public void start() {
        MivarixBus.register(this);
    }

    public void stop() {
        MivarixBus.unregister(this);
    }
}
