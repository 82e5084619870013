/*
 * Carries one flag saying whether every room was joined when subscriptions finished.
 */
package com.mivarix.chat.logic;

public class ChatRoomsSubscriptionsFinishedEvent {

    boolean areAllRoomsJoined = false;

    ChatRoomsSubscriptionsFinishedEvent(boolean areAllRoomsJoined) {
        this.areAllRoomsJoined = areAllRoomsJoined;
    }
}
