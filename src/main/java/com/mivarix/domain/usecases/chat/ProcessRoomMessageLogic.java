/*
 * Handles one incoming room message. It looks up the channel for the message's chat id and drops
 * the message if no channel is found or the channel is unknown. Otherwise it updates the current
 * user's read or mention state, looks up the sender by username and stores the message together
 * with that channel and sender. Every step calls a repository synchronously on the calling thread.
 */
package com.mivarix.domain.usecases.chat;

import com.mivarix.data.storage.chat.ChatLocalRepository;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.entities.ChatMessage;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.User;
import com.mivarix.domain.usecases.users.GetUserByUsernameLogic;

import javax.inject.Inject;

public class ProcessRoomMessageLogic {
    private final GetChannelByChatIdLogic getChannelByChatIdLogic;
    private final GetUserByUsernameLogic getUserByUsernameLogic;
    private final MeLocalRepository meLocalRepository;
    private final ChatLocalRepository chatLocalRepository;

    @Inject
    ProcessRoomMessageLogic(GetChannelByChatIdLogic getChannelByChatIdLogic,
                            GetUserByUsernameLogic getUserByUsernameLogic,
                            MeLocalRepository meLocalRepository,
                            ChatLocalRepository chatLocalRepository) {
        this.getChannelByChatIdLogic = getChannelByChatIdLogic;
        this.getUserByUsernameLogic = getUserByUsernameLogic;
        this.meLocalRepository = meLocalRepository;
        this.chatLocalRepository = chatLocalRepository;
    }

    void execute(ChatMessage message) {
        Channel channel = getChannelByChatIdLogic.execute(message.getChatId());
        // A null channel and a channel flagged as unknown are handled the same way: nothing is
        // stored and no counter changes.
        if (channel == null || channel.isAnUnknownChannel()) {
            return;
        }
        processMessage(message, channel);
    }

    private void processMessage(ChatMessage message, Channel channel) {
        // Read and mention state is handled first. The user returned by the lookup is then passed
        // to storage exactly as received.
        updateInformationRelatedToMe(message, channel);
        User user = getUserByUsernameLogic.execute(message.getUsername());
        chatLocalRepository.storeReceivedMessage(message, channel, user);
    }

    private void updateInformationRelatedToMe(ChatMessage message, Channel channel) {
        Me me = meLocalRepository.getMe();
        // When the message is sent by me, the channel's messages are marked read and mentions are
        // never checked. So my own message that names me does not raise the counter; only messages
        // from others can.
        if (message.isSentByMe(me)) {
            chatLocalRepository.markMessagesAsRead(channel.getLocalId());
        } else if (message.mentionsMe(me)) {
            chatLocalRepository.updateMentionsCounter(message);
        }
    }
}
