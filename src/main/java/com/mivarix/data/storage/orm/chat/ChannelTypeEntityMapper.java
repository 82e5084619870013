/*
 * Converts channel types to stored integer codes and back: ROOM is 1, ONE_TO_ONE is 0, and any
 * other code reads as ONE_TO_ONE.
 */
package com.mivarix.data.storage.orm.chat;

import com.mivarix.domain.entities.Channel.ChannelType;

class ChannelTypeEntityMapper {

    public static ChannelType map(int typeId) {
        return typeId == map(ChannelType.ROOM) ? ChannelType.ROOM : ChannelType.ONE_TO_ONE;
    }

    public static int map(ChannelType channelType) {
        return channelType == ChannelType.ROOM ? 1 : 0;
    }

}
