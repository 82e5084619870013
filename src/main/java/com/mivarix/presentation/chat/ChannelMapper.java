/*
 * Converts channel models without keeping any state. update rebuilds a ChannelMVO with a different
 * user, and map turns a ChannelMVO into a domain Channel, including the translation of its type
 * enum.
 */
package com.mivarix.presentation.chat;

import com.mivarix.domain.entities.Channel;
import com.mivarix.presentation.users.UserMVO;

class ChannelMapper {

    /**
     * Returns a new instance rather than changing the argument, since ChannelMVO has no setters.
     * Every field except user is copied, so a field added to ChannelMVO must also be copied here,
     * or update will reset it to its default.
     */
    public static ChannelMVO update(ChannelMVO channelMVO, UserMVO lastMessageUserMVO) {
        ChannelMVO.Builder builder = new ChannelMVO.Builder();
        builder
                .setAvatarUrl(channelMVO.getAvatarUrl())
                .setChannelId(channelMVO.getChannelId())
                .setConnectionStatus(channelMVO.getConnectionStatus())
                .setDeviceId(channelMVO.getDeviceId())
                .setHasUnreadMessages(channelMVO.hasUnreadMessages())
                .setLastMessage(channelMVO.getLastMessage())
                .setLocalId(channelMVO.getLocalId())
                .setMobile(channelMVO.isMobile())
                .setMutedUntil(channelMVO.getMutedUntil())
                .setReceivedTimeLastMessage(channelMVO.getReceivedTimeLastMessage())
                .setReferenceId(channelMVO.getReferenceId())
                .setServerId(channelMVO.getServerId())
                .setTitle(channelMVO.getTitle())
                .setType(channelMVO.getType())
                .setUserLastMessage(channelMVO.getUserLastMessage())
                .setLocalReferenceId(channelMVO.getLocalReferenceId())
                .setUser(lastMessageUserMVO)
                .setUnreadMentionsCount(channelMVO.getUnreadMentionsCount());
        return builder.build();
    }

    /**
     * Only eight values reach the domain Channel: localId, serverId, channelId, title, avatarUrl,
     * referenceId, type and mutedUntil. Message text, unread counts, connection status, device
     * data and user are left out.
     */
    public static Channel map(ChannelMVO channelMVO) {
        Channel.Builder channelBuilder = new Channel.Builder();
        channelBuilder.setLocalId(channelMVO.getLocalId());
        channelBuilder.setServerId(channelMVO.getServerId());
        channelBuilder.setChannelId(channelMVO.getChannelId());
        channelBuilder.setTitle(channelMVO.getTitle());
        channelBuilder.setAvatarUrl(channelMVO.getAvatarUrl());
        channelBuilder.setReferenceId(channelMVO.getReferenceId());
        // Calls the enum overload below, so the channel type must be non-null here.
        channelBuilder.setType(map(channelMVO.getType()));
        channelBuilder.setMutedUntil(channelMVO.getMutedUntil());
        return channelBuilder.build();
    }

    /**
     * Starts from ONE_TO_ONE, so any ChannelTypeMVO constant without a case falls back to
     * ONE_TO_ONE. A null type makes the switch throw a NullPointerException.
     */
    public static Channel.ChannelType map(ChannelTypeMVO type) {
        Channel.ChannelType channelType = Channel.ChannelType.ONE_TO_ONE;
        switch (type) {
            case ONE_TO_ONE:
                channelType = Channel.ChannelType.ONE_TO_ONE;
                break;
            case ROOM:
                channelType = Channel.ChannelType.ROOM;
                break;
        }
        return channelType;
    }

}
