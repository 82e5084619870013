/*
 * Builds an outgoing ChatMessage from the current user, the target channel and the typed text,
 * taking a fresh stanza id from the generator.
 */
package com.mivarix.data.storage.messages;

import com.mivarix.data.storage.chat.ChatDataGenerator;
import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.entities.ChatMessage;
import com.mivarix.domain.entities.Me;

public class MessageMapper {

    public static ChatMessage map(Me me, ChatDataGenerator generator, Channel channel, String messageText) {
        ChatMessage.Builder builder = new ChatMessage.Builder();
        // Only username, stanza id, channel type, reference id and text are set; the builder gets
        // no local or server id here, and those ids come later from storing and sending the
        // message.
        builder.setUsername(me.getUsername())
                .setStanzaId(generator.generateMessageId())
                .setChannelType(channel.getType())
                .setReferenceId(channel.getReferenceId())
                .setMessage(messageText);
        return builder.build();
    }
}
