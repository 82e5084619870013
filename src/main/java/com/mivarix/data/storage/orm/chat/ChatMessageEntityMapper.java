/*
 * Converts chat messages between stored rows and domain objects. One map fills an existing row
 * from a history message. The other map builds a ChatMessage ready for sending, with its
 * destination chat id worked out from the channel type. createMessageEntity builds the rows that
 * ChatDatabase writes for live messages.
 */
package com.mivarix.data.storage.orm.chat;

import com.mivarix.chat.communication.XMPPChatUtils;
import com.mivarix.data.remote.connectivity.EstimatedServerTimeStamp;
import com.mivarix.data.storage.orm.entity.ChannelEntity;
import com.mivarix.data.storage.orm.entity.ChatMessageEntity;
import com.mivarix.data.storage.orm.entity.UserEntity;
import com.mivarix.domain.entities.Channel.ChannelType;
import com.mivarix.domain.entities.ChatMessage;
import com.mivarix.domain.entities.Message;

public class ChatMessageEntityMapper {

    /**
     * Fills the given entity in place and returns it. Unlike createMessageEntity it uses the
     * message's own creation time and marks the row read, history-synchronized and not pending. A
     * null userEntity leaves the sender fields as they were.
     */
    public static ChatMessageEntity map(Message message, ChannelEntity channelEntity, UserEntity userEntity, ChatMessageEntity entity) {
        entity.serverId = message.getServerId();
        entity.channelEntity = channelEntity;
        entity.userEntity = userEntity;
        if (userEntity != null ) {
            entity.fromUserServerId = userEntity.serverId;
            entity.fromUsername = userEntity.username;
        }
        entity.message = message.getMessage();
        entity.createdAt = message.getCreatedAt();
        entity.read = true;
        entity.synchronizedByHistory = true;
        entity.pendingToSend = false;
        return entity;
    }

    /**
     * The result carries only local id, type, text, stanza id and destination; no server id or
     * username is set.
     */
    public static ChatMessage map(ChatMessageEntity entity, ChannelEntity channelEntity, UserEntity userEntity) {
        ChannelType channelType = ChannelTypeEntityMapper.map(channelEntity.type);
        ChatMessage.Builder builder = new ChatMessage.Builder();
        String destinationChatId = mapDestination(channelType, userEntity, channelEntity);
        builder.setLocalId(entity.id)
                .setChannelType(channelType)
                .setMessage(entity.message)
                .setStanzaId(entity.stanzaId)
                .setDestinationChatId(destinationChatId);
        return builder.build();
    }

    private static String mapDestination(ChannelType type, UserEntity userEntity, ChannelEntity channelEntity) {
        // The stored chat id is the fallback. It stays the destination only for a one-to-one
        // channel with no user found.
        String destination = channelEntity.chatId;
        long roomId = channelEntity.referenceId;
        switch (type) {
            case ONE_TO_ONE:
                if (userEntity != null) {
                    // A one-to-one message goes to the chat id built from the user's username,
                    // whatever chat id the channel row holds.
                    destination = XMPPChatUtils.getChatUserId(userEntity.username);
                }
                break;
            case ROOM:
                // A room destination is always rebuilt from the reference id. For example,
                // reference id 42 gives getChatRoomId(42) even if the stored chat id differs.
                destination = XMPPChatUtils.getChatRoomId(roomId);
                break;
        }
        return destination;
    }

    /**
     * Used for both outgoing and received messages. The message starts unread and not
     * history-synced. It is stamped with the estimated server time, not the message's own time.
     * It keeps the message's server id (an outgoing one has none until its receipt), by which a
     * later channel sync knows it is stored. userEntity must be non-null.
     */
    static ChatMessageEntity createMessageEntity(ChatMessage chatMessage, ChannelEntity channelEntity, UserEntity userEntity, boolean pendingToSend) {
        ChatMessageEntity messageEntity = new ChatMessageEntity();
        messageEntity.serverId = chatMessage.getServerId();
        messageEntity.channelEntity = channelEntity;
        messageEntity.userEntity = userEntity;
        messageEntity.fromUserServerId = userEntity.serverId;
        messageEntity.fromUsername = userEntity.username;
        messageEntity.message = chatMessage.getMessage();
        messageEntity.synchronizedByHistory = false;
        messageEntity.createdAt = EstimatedServerTimeStamp.getInstance().getTime();
        messageEntity.read = false;
        messageEntity.stanzaId = chatMessage.getStanzaId();
        messageEntity.pendingToSend = pendingToSend;
        return messageEntity;
    }
}
