/*
 * Converts stored channel entities into immutable channel DTOs. It copies the ids, title,
 * reference ids and unread mention count, and translates the integer channel type into the DTO
 * enum.
 */
package com.mivarix.chat.persistance;

import com.mivarix.chat.model.chat.ChannelDTO;
import com.mivarix.chat.model.chat.ChannelTypeDTO;
import com.mivarix.chat.model.chat.ImmutableChannelDTO;
import com.mivarix.data.storage.orm.entity.ChannelEntity;

import java.util.ArrayList;
import java.util.List;

public class Mapper {

    public static List<ChannelDTO> mapChatRoomEntities(List<ChannelEntity> roomEntities) {
        List<ChannelDTO> channelDTOs = new ArrayList<>();
        // Keeps the input order, and an empty input gives an empty list.
        for(ChannelEntity roomEntity: roomEntities){
            channelDTOs.add(map(roomEntity));
        }
        return channelDTOs;
    }


    /**
     * The type is translated through the int overload below, and the other fields are copied as
     * they are.
     */
    public static ChannelDTO map(ChannelEntity channelEntity){
        return ImmutableChannelDTO.builder()
                .localId(channelEntity.id)
                .serverId(channelEntity.serverId)
                .channelId(channelEntity.chatId)
                .title(channelEntity.title)
                .type(map(channelEntity.type))
                .referenceId(channelEntity.referenceId)
                .localReferenceId(channelEntity.localReferenceId)
                .unreadMentionsCount(channelEntity.unreadMentionsCount)
                .build();
    }

    public static ChannelTypeDTO map(int channelEntityType){
        // Any type other than room (1) or group (2) is treated as one to one
        ChannelTypeDTO result = ChannelTypeDTO.ONE_TO_ONE;
        // For example, 2 maps to GROUP, 1 maps to ROOM, and 0 or 3 keep ONE_TO_ONE.
        switch (channelEntityType){
            case 2:
                result = ChannelTypeDTO.GROUP;
                break;
            case 1:
                result = ChannelTypeDTO.ROOM;
                break;
        }
        return result;
    }
}
