/*
 * Local message store built on ChatORMController and UsersORMController. Outgoing and received
 * messages are both written through ChatMessageEntityMapper.createMessageEntity, differing only in
 * the pending-to-send flag. A received message is written first and then announced as a
 * ChatMessageReceivedEvent on MivarixBus. An outgoing message gets its server id later, found
 * again by its stanza id. Mention counts and read marks are kept per channel.
 */
package com.mivarix.data.storage.orm.chat;

import com.mivarix.MivarixBus;
import com.mivarix.chat.logic.ChatMessageReceivedEvent;
import com.mivarix.data.storage.chat.ChatLocalRepository;
import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.UsersORMController;
import com.mivarix.data.storage.orm.entity.ChannelEntity;
import com.mivarix.data.storage.orm.entity.ChatMessageEntity;
import com.mivarix.data.storage.orm.entity.UserEntity;
import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.entities.ChatMessage;
import com.mivarix.domain.entities.User;

import javax.inject.Inject;

public class ChatDatabase implements ChatLocalRepository {

    /**
     * Passed to createMessageEntity to say whether the stored message still has to go out.
     */
    private static final boolean PENDING_TO_SEND = true;
    private static final boolean NOT_PENDING_TO_SEND = false;

    @Inject
    ChatDatabase() {}

    @Override
    public ChatMessage getChatMessageByLocalId(long chatMessageId) {
        ChatORMController chatController = new ChatORMController();
        // The message must exist; the result and its channel are used without a null check.
        ChatMessageEntity entity = chatController.getMessageByLocalId(chatMessageId);
        ChannelEntity channelEntity = entity.channelEntity;
        // Looks up the user by the channel's reference id. For a one-to-one channel that is the
        // other user's server id. For a room it is the project's server id, so the user may be
        // null, and the destination is then built from the room id anyway.
        UserEntity userEntity = new UsersORMController().getUserByServerId(channelEntity.referenceId);
        return ChatMessageEntityMapper.map(entity, channelEntity, userEntity);
    }

    @Override
    public long storeMessageToSend(ChatMessage chatMessage) {
        // The sender is found by username. createMessageEntity dereferences it, so the username
        // must belong to a stored user.
        UserEntity userEntity = new UsersORMController().getUserByUsername(chatMessage.getUsername());
        ChatORMController chatORMController = new ChatORMController();
        int type = ChannelTypeEntityMapper.map(chatMessage.getChannelType());
        // The channel is found by reference id and type code, not by chat id.
        ChannelEntity channelEntity = chatORMController.getChannel(chatMessage.getChannelReferenceId(), type);

        ChatMessageEntity messageEntity = ChatMessageEntityMapper.createMessageEntity(chatMessage, channelEntity, userEntity, PENDING_TO_SEND);
        return chatORMController.addOrUpdateMessage(messageEntity);
    }

    @Override
    public void updateStoredMessage(ChatMessage chatMessage) {
        ChatORMController chatORMController = new ChatORMController();
        // Matched by stanza id because the outgoing message had no server id when it was stored.
        // An unknown stanza id is silently ignored.
        ChatMessageEntity chatMessageEntity = chatORMController.getMessageByStanzaId(chatMessage.getStanzaId());
        if (chatMessageEntity != null) {
            chatMessageEntity.serverId = chatMessage.getServerId();
            chatORMController.addOrUpdateMessage(chatMessageEntity);
        }
    }

    @Override
    public void storeReceivedMessage(ChatMessage chatMessage, Channel channel, User user) {
        UserEntity userEntity = new UsersORMController().getUserByLocalId(user.getId());

        ChatORMController chatORMController = new ChatORMController();
        // The channel is the stored one, found by its local id: one made for a first message has
        // no server id yet.
        ChannelEntity channelEntity = chatORMController.getChatByLocalId(channel.getLocalId());

        ChatMessageEntity messageEntity = ChatMessageEntityMapper.createMessageEntity(chatMessage, channelEntity, userEntity, NOT_PENDING_TO_SEND);
        chatORMController.addOrUpdateMessage(messageEntity);
        // The event is posted only after the write, so listeners that query the store already find
        // the message.
        notifyMessageReceived(chatMessage, channelEntity.id, channelEntity.serverId);
    }

    @Override
    public void updateMentionsCounter(ChatMessage chatMessage) {
        ChatORMController chatORMController = new ChatORMController();
        // The channel is found by chat id string and must exist before the counter can be raised.
        ChannelEntity channelEntity = chatORMController.getChannel(chatMessage.getChatId());
        chatORMController.increaseTheUnattendedMentionsCounter(channelEntity);
    }

    @Override
    public void markMessagesAsRead(long chatId) {
        ChatORMController chatORMController = new ChatORMController();
        // The argument is a local channel id, not a chat id string. Messages are marked read
        // first, and then that channel's mention counter is cleared.
        ChannelEntity chatEntity = chatORMController.getChatByLocalId(chatId);
        chatORMController.markAllMessagesOfAChannelAsRead(chatEntity);
        chatORMController.cleanTheUnattendedMentionsCounter(chatEntity.id);
    }

    private void notifyMessageReceived(ChatMessage chatMessage, long localChannelId, long serverChannelId) {
        // The event carries the channel type, both channel ids, the chat id, the sender's
        // username, the text and the stanza id.
        ChatMessageReceivedEvent messageReceivedEvent = new ChatMessageReceivedEvent(chatMessage.getChannelType(), localChannelId, serverChannelId,
                chatMessage.getChatId(), chatMessage.getUsername(), chatMessage.getMessage(), chatMessage.getStanzaId());
        MivarixBus.post(messageReceivedEvent);
    }
}
