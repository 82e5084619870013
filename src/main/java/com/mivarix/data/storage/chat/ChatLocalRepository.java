/*
 * Contract for the on-device message store. It reads a message by its local id, saves outgoing
 * messages and later their server id, saves received messages, and keeps mention and read state
 * for each channel.
 */
package com.mivarix.data.storage.chat;

import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.entities.ChatMessage;
import com.mivarix.domain.entities.User;

public interface ChatLocalRepository {

    ChatMessage getChatMessageByLocalId(long localId);

    long storeMessageToSend(ChatMessage chatMessage);

    void updateStoredMessage(ChatMessage chatMessage);

    void storeReceivedMessage(ChatMessage chatMessage, Channel channel, User user);

    void updateMentionsCounter(ChatMessage chatMessage);

    void markMessagesAsRead(long channelId);
}
