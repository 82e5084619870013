package com.mivarix.domain.usecases.chat;

import com.mivarix.data.storage.chat.ChannelLocalRepository;
import com.mivarix.data.storage.chat.ChatDataGenerator;
import com.mivarix.data.storage.chat.ChatLocalRepository;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.entities.ChatMessage;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.User;
import com.mivarix.domain.usecases.users.GetUserByUsernameLogic;

import javax.inject.Inject;

/**
 * Stores an incoming one-to-one message in the channel of the other party, creating that channel
 * locally when it is not stored yet, and updates read state when the message is mine.
 */
public class ProcessOneToOneMessageLogic {
    private final ChatDataGenerator chatDataGenerator;
    private final GetUserByUsernameLogic getUserByUsernameLogic;
    private final ChannelLocalRepository channelLocalRepository;
    private final MeLocalRepository meLocalRepository;
    private final ChatLocalRepository chatLocalRepository;

    @Inject
    ProcessOneToOneMessageLogic(ChatDataGenerator chatDataGenerator,
                                GetUserByUsernameLogic getUserByUsernameLogic,
                                ChannelLocalRepository channelLocalRepository,
                                MeLocalRepository meLocalRepository,
                                ChatLocalRepository chatLocalRepository) {
        this.chatDataGenerator = chatDataGenerator;
        this.getUserByUsernameLogic = getUserByUsernameLogic;
        this.channelLocalRepository = channelLocalRepository;
        this.meLocalRepository = meLocalRepository;
        this.chatLocalRepository = chatLocalRepository;
    }

    void execute(ChatMessage message) {
        Channel channel = channelLocalRepository.getChannelByChatId(message.getChatId());
        // A chat id with no stored channel comes back as an unknown channel.
        if (channel == null || channel.isAnUnknownChannel()) {
            // The chat id names the other party, so its channel is created from that user.
            User otherUser = getUserByUsernameLogic.execute(chatDataGenerator.generateUserFromChatId(message.getChatId()));
            if (!otherUser.isAKnownUser()) {
                return;
            }
            channel = channelLocalRepository.getUserChannel(otherUser, message.getChatId());
        }
        if (channel == null || channel.isAnUnknownChannel()) {
            return;
        }
        Me me = meLocalRepository.getMe();
        if (message.isSentByMe(me)) {
            chatLocalRepository.markMessagesAsRead(channel.getLocalId());
        }
        User user = getUserByUsernameLogic.execute(message.getUsername());
        chatLocalRepository.storeReceivedMessage(message, channel, user);
    }
}
