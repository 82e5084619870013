/*
 * Implements the chat data generator by passing each call to static helpers in the XMPP chat
 * utilities. New message ids come from packet id generation, and both the user name and the
 * project server id are parsed from a chat id.
 */
package com.mivarix.chat.model.xmpp;

import com.mivarix.chat.communication.XMPPChatUtils;
import com.mivarix.data.storage.chat.ChatDataGenerator;

import javax.inject.Inject;

public class XmppChatDataGenerator implements ChatDataGenerator {

    /**
     * Package-private injectable constructor that the generated factory calls.
     */
    @Inject XmppChatDataGenerator() { }

    @Override public String generateMessageId() {
        return XMPPChatUtils.generatePacketId();
    }

    @Override public String generateUserFromChatId(String chatId) {
        return XMPPChatUtils.getUsernameFromChatId(chatId);
    }

    @Override public long generateProjectFromChatId(String chatId) {
        return XMPPChatUtils.getProjectServerIdFromChatId(chatId);
    }

}
