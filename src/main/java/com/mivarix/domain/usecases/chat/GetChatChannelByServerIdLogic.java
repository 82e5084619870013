package com.mivarix.domain.usecases.chat;

import com.mivarix.data.storage.chat.ChannelLocalRepository;
import com.mivarix.domain.entities.Channel;

import javax.inject.Inject;

/**
 * Finds the stored channel of a server id given as text, as it comes in a link. Returns null when
 * the text is not a number or no channel has that server id.
 */
public class GetChatChannelByServerIdLogic {
    private final ChannelLocalRepository channelLocalRepository;

    @Inject
    GetChatChannelByServerIdLogic(ChannelLocalRepository channelLocalRepository) {
        this.channelLocalRepository = channelLocalRepository;
    }

    public Channel execute(String channelServerId) {
        try {
            return channelLocalRepository.getChannelByServerId(Long.parseLong(channelServerId));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
