/*
 * Converts chat data between three layers: model DTOs, logic types such as Channel, ChatUser and
 * ChatMessage, and presentation MVOs, and also turns Smack Presence packets into ChatPresence.
 * List helpers loop over the single-item map or mapToDTO overloads, which call the enum overloads
 * for status and type fields. Java overload resolution on each argument's declared type decides
 * which of the many map methods runs, so changing a field's declared type quietly changes which
 * conversion runs. Enum conversions fall back to a default constant for unlisted values, and null
 * handling differs from overload to overload. The class holds no state apart from the constant
 * NO_USER_ID.
 */
package com.mivarix.chat.logic;

import com.mivarix.chat.model.chat.ChannelDTO;
import com.mivarix.chat.model.chat.ChannelTypeDTO;
import com.mivarix.chat.model.chat.ChatDeviceDTO;
import com.mivarix.chat.model.chat.ChatNotificationDTO;
import com.mivarix.chat.model.chat.ChatScreenEventDTO;
import com.mivarix.chat.model.chat.ChatScreenTypeDTO;
import com.mivarix.chat.model.chat.ChatUserConnectionStatusDTO;
import com.mivarix.chat.model.chat.ChatUserDTO;
import com.mivarix.chat.model.chat.ImmutableChannelDTO;
import com.mivarix.chat.model.chat.PresenceTypeDTO;
import com.mivarix.presentation.chat.ChannelMVO;
import com.mivarix.presentation.chat.ChannelTypeMVO;
import com.mivarix.presentation.chat.ChatMessageMVO;
import com.mivarix.presentation.chat.ChatMessageTypeMVO;
import com.mivarix.presentation.chat.ChatUserConnectionStatusMVO;
import com.mivarix.presentation.chat.ChatUserMVO;
import com.mivarix.presentation.chat.PresenceTypeMVO;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.Presence;

public class Mapper {

    /**
     * A user id of 0 means a message has no user. mapChatMessages marks every such message as
     * starting a new group, even when the previous message also had id 0.
     */
    private static final int NO_USER_ID = 0;

    /**
     * Maps each DTO through map(ChannelDTO) and keeps the order. An empty list gives an empty
     * list, and a null list throws NullPointerException at the loop.
     */
    static List<Channel> mapChannelDTOs(List<ChannelDTO> channelDTOs) {
        List<Channel> channelList = new ArrayList<>();
        for (ChannelDTO channelDTO : channelDTOs) {
            channelList.add(map(channelDTO));
        }
        return channelList;
    }

    /**
     * Copies fields one to one into a logic Channel, except that the DTO's deviceName becomes
     * deviceId. A null connection status stays null, but the type goes through
     * map(ChannelTypeDTO), which has no null check, so a null type throws NullPointerException in
     * its switch.
     */
    public static Channel map(ChannelDTO channelDTO) {
        return ImmutableChannel.builder()
                .localId(channelDTO.localId())
                .serverId(channelDTO.serverId())
                .channelId(channelDTO.channelId())
                .title(channelDTO.title())
                .userLastMessage(channelDTO.userLastMessage())
                .lastMessage(channelDTO.lastMessage())
                .receivedTimeLastMessage(channelDTO.receivedTimeLastMessage())
                .avatarUrl(channelDTO.avatarUrl())
                .isMobile(channelDTO.isMobile())
                .hasUnreadMessages(channelDTO.hasUnreadMessages())
                .chatUserConnectionStatus(map(channelDTO.chatUserConnectionStatus()))
                .localReferenceId(channelDTO.localReferenceId())
                .referenceId(channelDTO.referenceId())
                .type(map(channelDTO.type()))
                .deviceId(channelDTO.deviceName())
                .mutedUntil(channelDTO.mutedUntil())
                .unreadMentionsCount(channelDTO.unreadMentionsCount())
                .build();
    }

    /**
     * Reverse of map(ChannelDTO), with deviceId written back as deviceName. The status goes
     * through the private mapToDTO(ChatUserConnectionStatus), which has no null guard, so the
     * channel must carry a status. A null type, by contrast, maps to null.
     */
    static ChannelDTO mapToDTO(Channel channelEntity) {
        return ImmutableChannelDTO.builder()
                .channelId(channelEntity.channelId())
                .localId(channelEntity.localId())
                .serverId(channelEntity.serverId())
                .title(channelEntity.title())
                .userLastMessage(channelEntity.userLastMessage())
                .lastMessage(channelEntity.lastMessage())
                .receivedTimeLastMessage(channelEntity.receivedTimeLastMessage())
                .avatarUrl(channelEntity.avatarUrl())
                .isMobile(channelEntity.isMobile())
                .hasUnreadMessages(channelEntity.hasUnreadMessages())
                .chatUserConnectionStatus(mapToDTO(channelEntity.chatUserConnectionStatus()))
                .type(mapToDTO(channelEntity.type()))
                .deviceName(channelEntity.deviceId())
                .referenceId(channelEntity.referenceId())
                .localReferenceId(channelEntity.localReferenceId())
                .mutedUntil(channelEntity.mutedUntil())
                .build();
    }

    public static ChatUserConnectionStatus map(ChatUserConnectionStatusDTO chatUserConnectionStatusDto) {
        // Null stays null here, unlike map(ChatUserConnectionStatusMVO), which turns null into
        // OFFLINE.
        if (chatUserConnectionStatusDto == null) return null;
        switch (chatUserConnectionStatusDto) {
            case ONLINE:
                return ChatUserConnectionStatus.ONLINE;
            case AWAY:
                return ChatUserConnectionStatus.AWAY;
            case BUSY:
                return ChatUserConnectionStatus.BUSY;
        }
        // OFFLINE and any constant not listed above end up here.
        return ChatUserConnectionStatus.OFFLINE;
    }

    /**
     * Switching on null throws NullPointerException. ROOM and GROUP keep their meaning, and every
     * other constant becomes ONE_TO_ONE.
     */
    public static ChannelType map(ChannelTypeDTO channelType) {
        switch (channelType) {
            case ROOM:
                return ChannelType.ROOM;
            case GROUP:
                return ChannelType.GROUP;
        }
        return ChannelType.ONE_TO_ONE;
    }

    /**
     * Null returns null. ROOM and GROUP are kept, and any other constant becomes ONE_TO_ONE.
     */
    static ChannelTypeDTO mapToDTO(ChannelType channelType) {
        if (channelType == null) return null;

        switch (channelType) {
            case ROOM:
                return ChannelTypeDTO.ROOM;
            case GROUP:
                return ChannelTypeDTO.GROUP;
        }

        return ChannelTypeDTO.ONE_TO_ONE;
    }

    /**
     * Only ROOM survives from the domain entity type, and every other constant is reported as
     * ONE_TO_ONE. Null throws NullPointerException.
     */
    static ChannelTypeDTO mapToDTO(com.mivarix.domain.entities.Channel.ChannelType type) {
        switch (type) {
            case ROOM:
                return ChannelTypeDTO.ROOM;
            default:
                return ChannelTypeDTO.ONE_TO_ONE;
        }
    }

    /**
     * Converts users in order through the private mapToDTO(ChatUser). Each user needs a non-null
     * connection status and non-null device statuses, because those conversions have no null
     * guard.
     */
    static List<ChatUserDTO> mapChatUsers(List<ChatUser> chatUsers) {
        List<ChatUserDTO> chatUserDTOs = new ArrayList<>();
        for (ChatUser chatUser : chatUsers) {
            chatUserDTOs.add(mapToDTO(chatUser));
        }
        return chatUserDTOs;
    }

    private static ChatUserDTO mapToDTO(ChatUser item) {
        // Arguments are positional, so their order must match the ChatUserDTO constructor. A null
        // device list stays null instead of becoming empty.
        return new ChatUserDTO(item.getChatUserId(), item.getFullName(), item.getUsername(), mapToDTO(item.getConnectionStatus()), item.getReferenceId(), mapDevicesToDTO(item.getDevices()));
    }

    /**
     * There is no null guard. The trailing return exists only because Java does not treat a switch
     * statement over an enum as covering every path.
     */
    private static ChatUserConnectionStatusDTO mapToDTO(ChatUserConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            case AWAY:
                return ChatUserConnectionStatusDTO.AWAY;
            case BUSY:
                return ChatUserConnectionStatusDTO.BUSY;
            case OFFLINE:
                return ChatUserConnectionStatusDTO.OFFLINE;
            case ONLINE:
                return ChatUserConnectionStatusDTO.ONLINE;
        }
        return ChatUserConnectionStatusDTO.OFFLINE;
    }

    private static List<ChatDeviceDTO> mapDevicesToDTO(List<ChatDevice> devices) {
        // Null stays null, so an absent device list remains distinct from an empty one.
        if (devices == null) return null;
        List<ChatDeviceDTO> devicesDTO = new ArrayList<>();
        for (ChatDevice device : devices) {
            devicesDTO.add(mapToDTO(device));
        }
        return devicesDTO;
    }

    private static ChatDeviceDTO mapToDTO(ChatDevice chatDevice) {
        // The device status uses the same unguarded status conversion, so a device with a null
        // status throws NullPointerException.
        return new ChatDeviceDTO(chatDevice.getName(), mapToDTO(chatDevice.getStatus()), chatDevice.isMobile());
    }

    /**
     * Builds a logic ChatUser from the DTO, including its avatar URL. Devices are not passed on to
     * the logic user.
     */
    public static ChatUser map(ChatUserDTO item) {
        return new ChatUser(item.getChatUserId(), item.getFullName(), item.getUsername(),
                map(item.getConnectionStatus()), item.getReferenceId(), item.getAvatarUrl());
    }

    /**
     * Maps each logic Channel to its presentation MVO and keeps the order.
     */
    static List<ChannelMVO> mapChannels(List<Channel> result) {
        List<ChannelMVO> channels = new ArrayList<>();
        for (Channel it : result) {
            channels.add(map(it));
        }
        return channels;
    }

    /**
     * Fills the MVO builder field by field. A null connection status stays null through
     * map(ChatUserConnectionStatus), but a null type throws NullPointerException in
     * map(ChannelType).
     */
    public static ChannelMVO map(Channel channel) {
        ChannelMVO.Builder builder = new ChannelMVO.Builder();
        builder.setLocalId(channel.localId());
        builder.setServerId(channel.serverId());
        builder.setChannelId(channel.channelId());
        builder.setTitle(channel.title());
        builder.setUserLastMessage(channel.userLastMessage());
        builder.setLastMessage(channel.lastMessage());
        builder.setReceivedTimeLastMessage(channel.receivedTimeLastMessage());
        builder.setAvatarUrl(channel.avatarUrl());
        builder.setMobile(channel.isMobile());
        builder.setHasUnreadMessages(channel.hasUnreadMessages());
        builder.setConnectionStatus(map(channel.chatUserConnectionStatus()));
        builder.setType(map(channel.type()));
        builder.setDeviceId(channel.deviceId());
        builder.setReferenceId(channel.referenceId());
        builder.setMutedUntil(channel.mutedUntil());
        builder.setLocalReferenceId(channel.localReferenceId());
        builder.setUnreadMentionsCount(channel.unreadMentionsCount());
        return builder.build();
    }

    /**
     * Null stays null here. Passing the resulting MVO back through map(ChannelMVO) then yields
     * OFFLINE, so a Channel with no status comes back with OFFLINE after the round trip.
     */
    public static ChatUserConnectionStatusMVO map(ChatUserConnectionStatus connectionStatus) {
        if (connectionStatus == null) return null;
        switch (connectionStatus) {
            case AWAY:
                return ChatUserConnectionStatusMVO.AWAY;
            case BUSY:
                return ChatUserConnectionStatusMVO.BUSY;
            case OFFLINE:
                return ChatUserConnectionStatusMVO.OFFLINE;
            case ONLINE:
                return ChatUserConnectionStatusMVO.ONLINE;
        }
        return ChatUserConnectionStatusMVO.OFFLINE;
    }

    public static ChatUserConnectionStatus map(ChatUserConnectionStatusMVO chatUserConnectionStatusMVO) {
        // A missing presentation status is read as OFFLINE rather than null.
        if (chatUserConnectionStatusMVO == null) return ChatUserConnectionStatus.OFFLINE;
        switch (chatUserConnectionStatusMVO) {
            case ONLINE:
                return ChatUserConnectionStatus.ONLINE;
            case AWAY:
                return ChatUserConnectionStatus.AWAY;
            case BUSY:
                return ChatUserConnectionStatus.BUSY;
            case OFFLINE:
                return ChatUserConnectionStatus.OFFLINE;
        }
        return ChatUserConnectionStatus.OFFLINE;
    }

    /**
     * No null guard. ROOM, GROUP and ONE_TO_ONE are mapped explicitly, and the trailing return,
     * which the compiler requires, also gives ONE_TO_ONE.
     */
    public static ChannelTypeMVO map(ChannelType channelType) {
        switch (channelType) {
            case ROOM:
                return ChannelTypeMVO.ROOM;
            case GROUP:
                return ChannelTypeMVO.GROUP;
            case ONE_TO_ONE:
                return ChannelTypeMVO.ONE_TO_ONE;
        }
        return ChannelTypeMVO.ONE_TO_ONE;
    }

    /**
     * Only ROOM and ONE_TO_ONE are named, and any other domain constant is shown as ONE_TO_ONE.
     */
    public static ChannelTypeMVO map(com.mivarix.domain.entities.Channel.ChannelType channelType) {
        switch (channelType) {
            case ROOM:
                return ChannelTypeMVO.ROOM;
            case ONE_TO_ONE:
                return ChannelTypeMVO.ONE_TO_ONE;
            default:
                return ChannelTypeMVO.ONE_TO_ONE;
        }
    }

    /**
     * Inverse of map(ChannelType) for presentation types. Null throws NullPointerException.
     */
    public static ChannelType map(ChannelTypeMVO channelTypeMVO) {
        switch (channelTypeMVO) {
            case ONE_TO_ONE:
                return ChannelType.ONE_TO_ONE;
            case ROOM:
                return ChannelType.ROOM;
            case GROUP:
                return ChannelType.GROUP;
        }
        return ChannelType.ONE_TO_ONE;
    }

    /**
     * GROUP has no case here and falls through, so mapType(ChannelTypeMVO.GROUP) returns the
     * domain ONE_TO_ONE.
     */
    public static com.mivarix.domain.entities.Channel.ChannelType mapType(ChannelTypeMVO type) {
        switch (type) {
            case ONE_TO_ONE:
                return com.mivarix.domain.entities.Channel.ChannelType.ONE_TO_ONE;
            case ROOM:
                return com.mivarix.domain.entities.Channel.ChannelType.ROOM;
        }
        return com.mivarix.domain.entities.Channel.ChannelType.ONE_TO_ONE;
    }

    /**
     * Builds the presentation user positionally. The status goes through
     * map(ChatUserConnectionStatus), which keeps null as null.
     */
    public static ChatUserMVO map(ChatUser item) {
        return new ChatUserMVO(item.getChatUserId(), item.getFullName(), item.getUsername(),
                map(item.getConnectionStatus()), item.getReferenceId(), item.getAvatarUrl());
    }

    public static ChatUser map(ChatUserMVO item) {
        return new ChatUser(item.getChatUserId(), item.getFullName(), item.getUsername(),
                map(item.getStatus()), item.getReferenceId(), item.getAvatarUrl());
    }

    /**
     * Maps messages in order and marks where each new sender run starts. Because oldUserId starts
     * at 0, the first message is always marked. For example, user ids 5, 5, 7, 0, 0 give isFirst
     * values true, false, true, true, true: repeats of a real id are grouped, but id 0 never is.
     */
    static List<ChatMessageMVO> mapChatMessages(List<ChatMessage> items) {
        List<ChatMessageMVO> result = new ArrayList<>();
        long oldUserId = 0;
        for (ChatMessage item : items) {
            ChatMessageMVO chatMessageMVO = map(item);

            if (chatMessageMVO.getUserId() == NO_USER_ID || chatMessageMVO.getUserId() != oldUserId) {
                chatMessageMVO.setIsFirst(true);
            }

            // save userId in order to make comparison with the next
            oldUserId = chatMessageMVO.getUserId();

            result.add(chatMessageMVO);
        }
        return result;
    }

    /**
     * Builds a presentation message positionally. The message type goes through
     * map(ChatMessageType), and one argument is a fixed false. This method never calls setIsFirst;
     * only mapChatMessages does.
     */
    public static ChatMessageMVO map(ChatMessage item) {
        return new ChatMessageMVO(
                item.getUsername(),
                item.getMessage(),
                item.getReceivedTime(),
                item.getAvatarUrl(),
                map(item.getMessageType()),
                false,
                item.getServerId(),
                item.isPendingToSend(),
                item.getUserId()
        );
    }

    /**
     * Anything other than OWN_MESSAGE is shown as another user's message. Null throws
     * NullPointerException.
     */
    public static ChatMessageTypeMVO map(ChatMessageType messageType) {
        switch (messageType) {
            case OWN_MESSAGE:
                return ChatMessageTypeMVO.OWN_MESSAGE;
            case OTHER_USER_MESSAGE:
                return ChatMessageTypeMVO.OTHER_USER_MESSAGE;
            default:
                return ChatMessageTypeMVO.OTHER_USER_MESSAGE;
        }
    }

    /**
     * Inverse of map(Channel) for presentation objects. A null connection status becomes OFFLINE
     * here, and the type goes through map(ChannelTypeMVO), which throws on null.
     */
    public static Channel map(ChannelMVO channel) {
        return ImmutableChannel.builder()
                .localId(channel.getLocalId())
                .serverId(channel.getServerId())
                .channelId(channel.getChannelId())
                .title(channel.getTitle())
                .userLastMessage(channel.getUserLastMessage())
                .lastMessage(channel.getLastMessage())
                .receivedTimeLastMessage(channel.getReceivedTimeLastMessage())
                .avatarUrl(channel.getAvatarUrl())
                .isMobile(channel.isMobile())
                .hasUnreadMessages(channel.hasUnreadMessages())
                .chatUserConnectionStatus(map(channel.getConnectionStatus()))
                .referenceId(channel.getReferenceId())
                .type(map(channel.getType()))
                .deviceId(channel.getDeviceId())
                .mutedUntil(channel.getMutedUntil())
                .localReferenceId(channel.getLocalReferenceId())
                .unreadMentionsCount(channel.getUnreadMentionsCount())
                .build();
    }

    public static ChatPresence map(Presence presence) {
        // The sender address and status text are copied as Smack gives them.
        String from = presence.getFrom();
        String status = presence.getStatus();
        // Type and mode are stored as the decimal string of the enum ordinal, or null when absent.
        // Ordinals follow the declaration order of Smack's enums, so these strings change if that
        // order changes.
        String type = presence.getType() != null ? String.valueOf(presence.getType().ordinal()) : null;
        String mode = presence.getMode() != null ? String.valueOf(presence.getMode().ordinal()) : null;
        boolean isAvailable = presence.isAvailable();
        return new ChatPresence(from, status, type, mode, isAvailable);
    }

    /**
     * Copies notification fields positionally. The type is converted by whichever map overload
     * matches the declared type of getType().
     */
    public static ChatNotification map(ChatNotificationDTO chatNotificationDTO) {
        return new ChatNotification(
                chatNotificationDTO.getChannelLocalId(),
                chatNotificationDTO.getReferenceId(),
                chatNotificationDTO.getChannelId(),
                chatNotificationDTO.getChannelTitle(),
                chatNotificationDTO.getFrom(),
                chatNotificationDTO.getMessage(),
                chatNotificationDTO.getImage(),
                map(chatNotificationDTO.getType()),
                chatNotificationDTO.isNew()
        );
    }

    /**
     * Unlisted constants share the UNAVAILABLE branch through default, and null throws
     * NullPointerException. The three presence conversions that follow use the same pattern.
     */
    static PresenceTypeMVO mapToMVO(PresenceType modelPresenceTypeMVO) {
        switch (modelPresenceTypeMVO) {
            case AVAILABLE:
                return PresenceTypeMVO.AVAILABLE;
            case DO_NOT_DISTURB:
                return PresenceTypeMVO.DO_NOT_DISTURB;
            case DO_NOT_DISTURB_ONE_DAY:
                return PresenceTypeMVO.DO_NOT_DISTURB_ONE_DAY;
            case DO_NOT_DISTURB_ONE_HOUR:
                return PresenceTypeMVO.DO_NOT_DISTURB_ONE_HOUR;
            case AWAY:
                return PresenceTypeMVO.AWAY;
            case UNAVAILABLE:
            default:
                return PresenceTypeMVO.UNAVAILABLE;
        }
    }

    static PresenceTypeDTO mapToDTO(PresenceType presenceType) {
        switch (presenceType) {
            case AVAILABLE:
                return PresenceTypeDTO.AVAILABLE;
            case DO_NOT_DISTURB:
                return PresenceTypeDTO.DO_NOT_DISTURB;
            case DO_NOT_DISTURB_ONE_DAY:
                return PresenceTypeDTO.DO_NOT_DISTURB_ONE_DAY;
            case DO_NOT_DISTURB_ONE_HOUR:
                return PresenceTypeDTO.DO_NOT_DISTURB_ONE_HOUR;
            case AWAY:
                return PresenceTypeDTO.AWAY;
            case UNAVAILABLE:
            default:
                return PresenceTypeDTO.UNAVAILABLE;
        }
    }

    public static PresenceType map(PresenceTypeDTO presenceType) {
        switch (presenceType) {
            case AVAILABLE:
                return PresenceType.AVAILABLE;
            case DO_NOT_DISTURB:
                return PresenceType.DO_NOT_DISTURB;
            case DO_NOT_DISTURB_ONE_DAY:
                return PresenceType.DO_NOT_DISTURB_ONE_DAY;
            case DO_NOT_DISTURB_ONE_HOUR:
                return PresenceType.DO_NOT_DISTURB_ONE_HOUR;
            case AWAY:
                return PresenceType.AWAY;
            case UNAVAILABLE:
            default:
                return PresenceType.UNAVAILABLE;
        }
    }

    public static PresenceType map(PresenceTypeMVO dropDownItemListWrapper) {
        switch (dropDownItemListWrapper) {
            case AVAILABLE:
                return PresenceType.AVAILABLE;
            case DO_NOT_DISTURB:
                return PresenceType.DO_NOT_DISTURB;
            case DO_NOT_DISTURB_ONE_DAY:
                return PresenceType.DO_NOT_DISTURB_ONE_DAY;
            case DO_NOT_DISTURB_ONE_HOUR:
                return PresenceType.DO_NOT_DISTURB_ONE_HOUR;
            case AWAY:
                return PresenceType.AWAY;
            case UNAVAILABLE:
            default:
                return PresenceType.UNAVAILABLE;
        }
    }

    /**
     * Any constant not named falls back to NO_CHAT_SCREEN. Null throws NullPointerException.
     */
    private static ChatScreenTypeDTO mapToDTO(ChatScreenType chatScreenType) {
        switch (chatScreenType) {
            case CHAT_DETAIL:
                return ChatScreenTypeDTO.CHAT_DETAIL;
            case CHATS_LIST:
                return ChatScreenTypeDTO.CHATS_LIST;
            case NO_CHAT_SCREEN:
                return ChatScreenTypeDTO.NO_CHAT_SCREEN;
            default:
                return ChatScreenTypeDTO.NO_CHAT_SCREEN;
        }
    }

    /**
     * Builds one DTO per event, in order, reading the event's fields directly. Every DTO produced
     * here carries the operation REGISTER_SCREEN.
     */
    static List<ChatScreenEventDTO> mapChatScreenEventsToDTO(List<ChatScreenEvent> chatScreenEventList) {
        List<ChatScreenEventDTO> chatScreenEvents = new ArrayList<>();
        for (ChatScreenEvent chatScreenEvent : chatScreenEventList) {
            ChatScreenTypeDTO chatScreenType = mapToDTO(chatScreenEvent.chatScreenType);
            ChannelTypeDTO channelTypeDTO = mapToDTO(chatScreenEvent.channelType);
            chatScreenEvents.add(new ChatScreenEventDTO(
                    ChatScreenEventDTO.OperationTypeDTO.REGISTER_SCREEN,
                    chatScreenType,
                    chatScreenEvent.channelLocalId,
                    chatScreenEvent.chatId,
                    channelTypeDTO));
        }
        return chatScreenEvents;
    }

}
