/*
 * Local channel store built on ChatORMController. Each method creates its own controller, reads
 * ChannelEntity rows and turns them into domain Channels through ChannelEntityMapper. Project and
 * user lookups key on the reference server id plus the type code. When no row matches, they write
 * a new row and read it back. Storing a channel that came from the server merges it into the row
 * with the same channel server id, or builds a new row from the user or project when there is
 * none.
 */
package com.mivarix.data.storage.orm.chat;

import com.mivarix.chat.communication.XMPPChatUtils;
import com.mivarix.data.remote.connectivity.EstimatedServerTimeStamp;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.chat.ChannelLocalRepository;
import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.entity.ChannelEntity;
import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.entities.Channel.ChannelType;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.User;

import javax.inject.Inject;

public class ChannelDatabase implements ChannelLocalRepository {

    @Inject
    ChannelDatabase() {
    }

    @Override
    public int getChatCounter(long userId) {
        // The argument is passed straight to the controller's count of channels with unattended
        // messages; this class adds no filtering.
        ChatORMController orm = new ChatORMController();
        return orm.getNumberOfChannelsWithUnattendedMessages(userId);
    }

    @Override
    public Channel getChannelByServerId(long channelId) {
        ChannelEntity entity = new ChatORMController().getChannelByServerId(channelId);
        // Returns null when no stored row has this server id, so callers must check the result.
        // getChannelByChatId below behaves the same way.
        return entity != null ? ChannelEntityMapper.map(entity) : null;
    }

    @Override
    public Channel getChannelByChatId(String chatId) {
        ChannelEntity channelEntity = new ChatORMController().getChannel(chatId);
        return channelEntity != null ? ChannelEntityMapper.map(channelEntity) : null;
    }

    @Override
    public Channel getProjectChannel(Project project, String jid) {
        ChatORMController orm = new ChatORMController();
        // The lookup uses the project's server id and the ROOM code 1, not the jid. The jid is
        // used only when a new row has to be created.
        ChannelEntity channelEntity = orm.getChannel(project.getServerId(), ChannelTypeEntityMapper.map(ChannelType.ROOM));
        if (channelEntity == null) {
            channelEntity = createNewRoomChannel(orm, project, jid);
        }
        return ChannelEntityMapper.map(channelEntity);
    }

    private ChannelEntity createNewRoomChannel(ChatORMController orm, Project project, String jid) {
        // Writes the row and then reads it back by the same server id and type. The caller
        // therefore gets the stored entity rather than one built in memory.
        orm.addOrUpdateRoomChannel(jid, project.getName(), project.getServerId(), project.getId());
        return orm.getChannel(project.getServerId(), ChannelTypeEntityMapper.map(ChannelType.ROOM));
    }

    @Override
    public Channel getUserChannel(User user, String chatId) {
        ChatORMController orm = new ChatORMController();
        // Same fetch-or-create pattern as for projects, keyed by the user's server id and the
        // ONE_TO_ONE code 0.
        ChannelEntity channelEntity = orm.getChannel(user.getServerId(), ChannelTypeEntityMapper.map(ChannelType.ONE_TO_ONE));
        if (channelEntity == null) {
            channelEntity = createNewOneToOneChannel(orm, user, chatId);
        }
        return ChannelEntityMapper.map(channelEntity);
    }

    private ChannelEntity createNewOneToOneChannel(ChatORMController orm, User user, String jid) {
        // The title joins first and last name with one space; for example "Ana" and "Ruiz" give
        // "Ana Ruiz".
        orm.addOrUpdateOneToOneChannel(jid, user.getFirstName() + " " + user.getLastName(), user.getServerId(), user.getId());
        return orm.getChannel(user.getServerId(), ChannelTypeEntityMapper.map(ChannelType.ONE_TO_ONE));
    }

    @Override
    public void storeChannelOneToOne(Channel channel, User user) {
        ChatORMController controller = new ChatORMController();
        // The existing row is matched by the channel's server id, not by its chat id or reference
        // id.
        ChannelEntity entity = controller.getChannelByServerId(channel.getServerId());

        ChannelEntity mappedEntity = ChannelEntityMapper.map(channel);
        ChannelEntity newEntity;
        if (entity != null) {
            // The existing row keeps its local id and takes every field that update copies from
            // the mapped server channel.
            newEntity = ChannelEntityMapper.update(entity, mappedEntity);
        } else {
            // A new row takes its title, avatar, chat id and references from the user. Only the
            // server id and the unread mention count come from the server channel.
            newEntity = createChatOneToOne(user);
            newEntity.serverId = mappedEntity.serverId;
            newEntity.unreadMentionsCount = mappedEntity.unreadMentionsCount;
        }
        // Throws RepositoryOperationError before any write if the row has no chat id. In the
        // update branch this happens when the server channel carried no channel id. In the new-row
        // branch it happens when the user's chat id could not be built.
        if (newEntity.chatId == null) {
            throw new RepositoryOperationError();
        }
        controller.addOrUpdateChannel(newEntity);
    }

    private ChannelEntity createChatOneToOne(User user) {
        ChannelEntity entity = new ChannelEntity();
        entity.type = ChannelTypeEntityMapper.map(ChannelType.ONE_TO_ONE);
        entity.title = user.getFirstName() + " " + user.getLastName();
        // The user must have an avatar object; a null avatar throws here.
        entity.avatarUrl = user.getAvatar().getProfileAvatarUrl();
        entity.chatId = XMPPChatUtils.getChatUserId(user.getUsername());
        entity.localReferenceId = user.getId();
        entity.referenceId = user.getServerId();
        entity.historySynchronized = false;
        entity.mutedUntil = 0L;
        // createdAt and updatedAt get the same estimated server time. The channel starts unmuted,
        // with no unread mentions and its history not yet synchronized.
        entity.updatedAt = entity.createdAt = EstimatedServerTimeStamp.getInstance().getTime();
        entity.unreadMentionsCount = 0;
        return entity;
    }

    @Override
    public void storeChannelRoom(Channel channel, Project project) {
        ChatORMController controller = new ChatORMController();
        ChannelEntity entity = controller.getChannelByServerId(channel.getServerId());

        ChannelEntity mappedEntity = ChannelEntityMapper.map(channel);
        ChannelEntity newEntity;
        if (entity != null) {
            newEntity = ChannelEntityMapper.update(entity, mappedEntity);
        } else {
            newEntity = map(project);
            newEntity.serverId = mappedEntity.serverId;
            newEntity.unreadMentionsCount = mappedEntity.unreadMentionsCount;
        }
        controller.addOrUpdateChannel(newEntity);
    }

    private ChannelEntity map(Project project) {
        ChannelEntity entity = new ChannelEntity();
        entity.type = ChannelTypeEntityMapper.map(ChannelType.ROOM);
        entity.title = project.getName();
        // The room chat id is derived from the project's server id. No avatar is set for rooms.
        entity.chatId = XMPPChatUtils.getChatRoomId(project.getServerId());
        entity.localReferenceId = project.getId();
        entity.referenceId = project.getServerId();
        entity.historySynchronized = false;
        entity.mutedUntil = 0L;
        entity.updatedAt = entity.createdAt = EstimatedServerTimeStamp.getInstance().getTime();
        entity.unreadMentionsCount = 0;
        return entity;
    }

    @Override
    public void updateMute(long channelId, long seconds) {
        ChatORMController controller = new ChatORMController();
        // The channel must already be stored: the lookup result is used without a null check, so a
        // missing row throws a NullPointerException on the next line.
        ChannelEntity channelEntity = controller.getChatByServerId(channelId);
        // The value is stored exactly as passed in; no unit conversion happens here.
        channelEntity.mutedUntil = seconds;
        controller.updateChat(channelEntity);
    }
}
