/*
 * Turns Smack XMPP message packets into ChatMessage entities, and can also build a ChatMessage
 * from just a stanza id and a server id. For a packet with a body, it reads the sender, chat id,
 * text, stanza id and an optional server-id extension. A packet without a body yields a ONE_TO_ONE
 * message with empty strings and server id -1.
 */
package com.mivarix.presentation.chat;

import com.mivarix.chat.communication.ServerIDExtension;
import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.entities.ChatMessage;

import org.jivesoftware.smack.packet.Message;
import org.jxmpp.util.XmppStringUtils;

public class MessageMapper {

    public static ChatMessage map(Message packet, boolean currentUserMessage) {
        Channel.ChannelType channelType = Channel.ChannelType.ONE_TO_ONE;
        // These defaults survive unchanged whenever the packet has no body.
        String username = "";
        String chatId = "";
        String messageText = "";
        String stanzaId = "";
        long serverId = -1;

        if (packet.getBody() != null) {
            String messageSender = packet.getFrom();
            // In a group chat the from address is room@host/nick, so the resource gives the
            // nickname and the bare JID gives the room. For example, room@host/nick yields
            // username "nick" and chatId "room@host".
            if (packet.getType() == Message.Type.groupchat) {
                username = XmppStringUtils.parseResource(messageSender);
                channelType = Channel.ChannelType.ROOM;
                chatId = XmppStringUtils.parseBareJid(packet.getFrom());
            } else {
                // In a one-to-one chat, user@host/res yields username "user". The chat id is
                // always the other party: the recipient when the current user sent the message,
                // otherwise the sender.
                username = XmppStringUtils.parseLocalpart(messageSender);
                channelType = Channel.ChannelType.ONE_TO_ONE;
                if (currentUserMessage) {
                    chatId = XmppStringUtils.parseBareJid(packet.getTo());
                } else {
                    chatId = XmppStringUtils.parseBareJid(packet.getFrom());
                }
            }

            messageText = packet.getBody();
            stanzaId = packet.getStanzaId();
            // If the packet has no such extension, serverId keeps its -1 default.
            ServerIDExtension extension = (ServerIDExtension) packet.getExtension("server-id", "urn:xmpp:mivarix");
            if (extension != null) {
                serverId = extension.getServerId();
            }
        }

        ChatMessage.Builder builder = new ChatMessage.Builder();
        builder.setServerId(serverId)
                .setUsername(username)
                .setMessage(messageText)
                .setChannelType(channelType)
                .setChatId(chatId)
                .setStanzaId(stanzaId);

        return builder.build();
    }

    /**
     * Sets only the server id and the stanza id, pairing a sent stanza with the id the server
     * assigned to it.
     */
    public static ChatMessage map(String stanzaId, long serverId) {
        ChatMessage.Builder builder = new ChatMessage.Builder();
        builder.setServerId(serverId);
        builder.setStanzaId(stanzaId);
        return builder.build();
    }

}
