/*
 * Carries the local id of a channel whose room subscription finished.
 */
package com.mivarix.chat.logic;

public class ChatRoomSubscriptionFinishedEvent {

    long channelLocalId;

    ChatRoomSubscriptionFinishedEvent(long channelLocalId) {
        this.channelLocalId = channelLocalId;
    }
}
