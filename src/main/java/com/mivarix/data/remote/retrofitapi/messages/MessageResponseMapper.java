/*
 * Converts API message responses into domain Message objects through Message.Builder, one response
 * at a time, keeping the input list's order.
 */
package com.mivarix.data.remote.retrofitapi.messages;

import com.mivarix.domain.entities.Message;

import java.util.ArrayList;
import java.util.List;

class MessageResponseMapper {
    public static List<Message> map(List<MessageResponse> responses) {
        List<Message> messages = new ArrayList<>(responses.size());
        for (MessageResponse response : responses) {
            messages.add(map(response));
        }
        return messages;
    }

    /**
     * Copies only the server id, creation time, channel id, sender id and text; the recipient
     * fields and the sender type are not passed to the builder.
     */
    private static Message map(MessageResponse response) {
        Message.Builder builder = new Message.Builder();
        builder.setServerId(response.id)
                .setCreatedAt(response.created_at)
                .setChannelId(response.channel_id)
                .setFromEntityId(response.from_entity_id)
                .setMessage(response.message);
        return builder.build();
    }
}
