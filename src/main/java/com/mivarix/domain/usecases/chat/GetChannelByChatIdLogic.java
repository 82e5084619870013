package com.mivarix.domain.usecases.chat;

import com.mivarix.data.storage.chat.ChannelLocalRepository;
import com.mivarix.domain.entities.Channel;

import javax.inject.Inject;

/**
 * Finds the stored channel of a chat id. Returns null when no channel has that chat id.
 */
class GetChannelByChatIdLogic {
    private final ChannelLocalRepository channelLocalRepository;

    @Inject
    GetChannelByChatIdLogic(ChannelLocalRepository channelLocalRepository) {
        this.channelLocalRepository = channelLocalRepository;
    }

    Channel execute(String chatId) {
        return channelLocalRepository.getChannelByChatId(chatId);
    }
}
