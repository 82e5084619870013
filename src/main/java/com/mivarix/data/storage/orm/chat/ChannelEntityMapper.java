/*
 * Converts between stored ChannelEntity rows and domain Channel objects, and merges one entity's
 * fields into another. Type codes follow ChannelTypeEntityMapper: ROOM is stored as 1 and
 * ONE_TO_ONE as 0.
 */
package com.mivarix.data.storage.orm.chat;

import com.mivarix.data.storage.orm.entity.ChannelEntity;
import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.entities.Channel.ChannelType;

public class ChannelEntityMapper {

    /**
     * Only local id, server id, chat id, title, type and reference id carry over to the domain
     * object. Avatar, mute time, timestamps and mention count are left out.
     */
    public static Channel map(ChannelEntity chat) {
        Channel.Builder builder = new Channel.Builder();
        builder.setLocalId(chat.id);
        builder.setServerId(chat.serverId);
        builder.setChannelId(chat.chatId);
        builder.setTitle(chat.title);
        builder.setType(map(chat.type));
        builder.setReferenceId(chat.referenceId);
        return builder.build();
    }

    /**
     * Any code other than ROOM's reads as ONE_TO_ONE; for example, both 0 and 7 give ONE_TO_ONE.
     */
    public static ChannelType map(int type) {
        return type == ChannelTypeEntityMapper.map(ChannelType.ROOM) ? ChannelType.ROOM : ChannelType.ONE_TO_ONE;
    }

    /**
     * Copies every field except id and localReferenceId from newEntity onto entity and returns the
     * same object. The row therefore keeps its identity for the next addOrUpdate.
     */
    public static ChannelEntity update(ChannelEntity entity, ChannelEntity newEntity) {
        entity.createdAt = newEntity.createdAt;
        entity.updatedAt = newEntity.updatedAt;
        entity.serverId = newEntity.serverId;
        entity.chatId = newEntity.chatId;
        entity.title = newEntity.title;
        entity.type = newEntity.type;
        entity.avatarUrl = newEntity.avatarUrl;
        entity.messages = newEntity.messages;
        entity.referenceId = newEntity.referenceId;
        entity.mutedUntil = newEntity.mutedUntil;
        entity.unreadMentionsCount = newEntity.unreadMentionsCount;
        entity.historySynchronized = newEntity.historySynchronized;
        return entity;
    }

    /**
     * Leaves id, localReferenceId, messages and historySynchronized at their defaults, and update
     * above copies messages and historySynchronized onward.
     */
    public static ChannelEntity map(Channel channel) {
        ChannelEntity entity = new ChannelEntity();
        entity.title = channel.getTitle();
        entity.type = map(channel.getType());
        entity.avatarUrl = channel.getAvatarUrl();
        entity.serverId = channel.getServerId();
        entity.referenceId = channel.getReferenceId();
        entity.mutedUntil = channel.getMutedUntil();
        entity.createdAt = channel.getCreatedAt();
        entity.updatedAt = channel.getUpdatedAt();
        entity.chatId = channel.getChannelId();
        entity.unreadMentionsCount = channel.getUnreadMentionsCount();
        return entity;
    }

    /**
     * type must be non-null, because a switch on a null enum throws. ONE_TO_ONE keeps the starting
     * value 0 and ROOM becomes 1.
     */
    private static int map(ChannelType type) {
        int returnType = 0;
        switch (type) {
            case ONE_TO_ONE:
                break;
            case ROOM:
                returnType = 1;
                break;
        }
        return returnType;
    }
}
