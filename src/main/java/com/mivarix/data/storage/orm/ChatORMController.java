/*
 * Persists the chat side of the app in the local database through ORMLite DAOs taken from the
 * inherited helper: channels, their messages, users' connection status and the devices each user
 * is connected from. Nearly every method first fetches the helper and, when it is null, skips the
 * work and returns a default: an empty list, a fresh blank entity, 0, an empty string or true.
 * Exceptions are caught and passed with the method's name to checkIfThereIsASpecialSituation, so
 * callers receive that default instead of an exception. Channels are told apart by type, 0 for
 * one-to-one conversations and 1 for rooms, and connection states are stored as 0 online, 1 away,
 * 2 busy and 3 for anything else. Multi-row writes run inside callBatchTasks.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.mivarix.chat.communication.XMPPChatUtils;
import com.mivarix.chat.model.chat.ChatDeviceDTO;
import com.mivarix.chat.model.chat.ChatUserConnectionStatusDTO;
import com.mivarix.chat.model.chat.ChatUserDTO;
import com.mivarix.chat.persistance.ChatRoomDTO;
import com.mivarix.data.remote.connectivity.EstimatedServerTimeStamp;
import com.mivarix.data.storage.orm.chat.ChannelEntityMapper;
import com.mivarix.data.storage.orm.entity.ChannelEntity;
import com.mivarix.data.storage.orm.entity.ChatMessageEntity;
import com.mivarix.data.storage.orm.entity.ChatUserDeviceEntity;
import com.mivarix.data.storage.orm.entity.MembershipEntity;
import com.mivarix.data.storage.orm.entity.OrganizationEntity;
import com.mivarix.data.storage.orm.entity.UserEntity;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inherits getHelper and checkIfThereIsASpecialSituation from ORMController; it keeps no state of
 * its own, so each call fetches the helper and its DAOs afresh.
 */
public class ChatORMController extends ORMController {

    /**
     * Returns channels of both types. The default is Collections.emptyList, which is immutable, so
     * callers must not add to the result.
     */
    public List<ChannelEntity> getChats() {
        List<ChannelEntity> chatResourcesResponse = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChannelEntity, String> conversationResourceDao = helper.getChatChannelDao();
            try {
                chatResourcesResponse = conversationResourceDao.queryBuilder().query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getChats");
            }
        }
        return chatResourcesResponse;
    }

    /**
     * Type 1 is the value that addOrUpdateRoomChannel and addOrUpdateRoomConversation write, so
     * only rooms are returned.
     */
    public List<ChannelEntity> getRoomConversations() {
        List<ChannelEntity> chatResourcesResponse = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChannelEntity, String> conversationResourceDao = helper.getChatChannelDao();
            try {
                chatResourcesResponse = conversationResourceDao.queryBuilder().where().eq("type",
                        1).query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getRoomConversations");
            }
        }
        return chatResourcesResponse;
    }

    /**
     * Returns the channel's messages oldest first. Passing the entity to eq makes ORMLite compare
     * the foreign column with that channel's id.
     */
    public List<ChatMessageEntity> getMessages(ChannelEntity conversationResourceToSearch) {
        List<ChatMessageEntity> chatMessages = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChatMessageEntity, String> chatMessageDao = helper.getChatMessageDao();
            try {
                chatMessages = chatMessageDao.queryBuilder().orderBy("created_at", false)
                        .where().eq("channel_entity_id", conversationResourceToSearch).query();
                // The query sorts by created_at descending, and reversing the list turns it into
                // chronological order. With created_at values 30, 20 and 10 from the query,
                // callers get 10, 20, 30.
                Collections.reverse(chatMessages);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getMessages");
            }
        }
        return chatMessages;
    }

    /**
     * Looks up by the local primary key rather than by the server's id.
     */
    public ChatMessageEntity getMessageByLocalId(long localMessageId) {
        return getMessage("_id", localMessageId);
    }

    /**
     * Looks up by the id assigned by the server, which may be unset for messages not yet sent.
     */
    public ChatMessageEntity getMessageByServerId(long serverMessageId) {
        return getMessage("server_id", serverMessageId);
    }

    /**
     * Three outcomes are possible: the matching message, null when no row has this stanza id
     * (queryForFirst), or a blank entity when the helper is missing or the query fails.
     */
    public ChatMessageEntity getMessageByStanzaId(String stanzaId) {
        ChatMessageEntity chatMessage = new ChatMessageEntity();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChatMessageEntity, String> historicalMessageDao = helper.getChatMessageDao();
            try {
                chatMessage = historicalMessageDao.queryBuilder().where()
                        .eq("stanza_id", stanzaId).queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getMessageByStanzaId");
            }
        }
        return chatMessage;
    }

    /**
     * Shared by the two id lookups. The column name comes only from those callers, and the result
     * follows the same null versus blank-entity rule as getMessageByStanzaId.
     */
    private ChatMessageEntity getMessage(String column, long messageId) {
        ChatMessageEntity chatMessage = new ChatMessageEntity();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChatMessageEntity, String> historicalMessageDao = helper.getChatMessageDao();
            try {
                chatMessage = historicalMessageDao.queryBuilder().where().eq(column, messageId).queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getMessage");
            }
        }
        return chatMessage;
    }

    /**
     * Uses a single UPDATE statement, without loading the rows.
     */
    public void markAllMessagesOfAChannelAsRead(ChannelEntity channelEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChatMessageEntity, String> chatMessageDao = helper.getChatMessageDao();
            try {
                UpdateBuilder<ChatMessageEntity, String> updateBuilder = chatMessageDao.updateBuilder();
                updateBuilder.updateColumnValue("read", true);
                // The read = false condition limits the update to rows that actually change, so
                // already-read messages are left as they are.
                updateBuilder.where().eq("channel_entity_id", channelEntity)
                        .and()
                        .eq("read", false);
                updateBuilder.update();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "markAllMessagesOfAChannelAsRead");
            }
        }
    }

    /**
     * Writes the counter directly by local channel id, so any ChannelEntity already loaded in
     * memory keeps its old unreadMentionsCount until it is read again.
     */
    public void cleanTheUnattendedMentionsCounter(final long channelId) {
        RuntimeExceptionDao<ChannelEntity, String> conversationResourceDao = getHelper().getChatChannelDao();
        try {
            UpdateBuilder<ChannelEntity, String> updateBuilder = conversationResourceDao.updateBuilder();
            updateBuilder.updateColumnValue("unread_mentions_count", 0);
            updateBuilder.where().eq("_id", channelId);
            updateBuilder.update();
        } catch (Exception e) {
            checkIfThereIsASpecialSituation(this, e, "cleanTheUnattendedMentionsCounter");
        }
    }

    /**
     * Changes the caller's object as well as the row. Going from 2 to 3, for example, the passed
     * entity then holds 3.
     */
    public void increaseTheUnattendedMentionsCounter(final ChannelEntity channelEntity) {
        RuntimeExceptionDao<ChannelEntity, String> conversationResourceDao = getHelper().getChatChannelDao();
        if (channelEntity != null) {
            channelEntity.unreadMentionsCount = channelEntity.unreadMentionsCount + 1;
            try {
                // update writes every column of the entity, so any other unsaved change on the
                // object is stored too.
                conversationResourceDao.update(channelEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "increaseTheUnattendedMentionsCounter");
            }
        }
    }

    /**
     * Called once the server accepts the message. The send time replaces the local creation time,
     * so the message sorts by the estimated server clock.
     */
    public void markMessageAsSent(final long localMessageId) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChatMessageEntity, String> chatMessageDao = helper.getChatMessageDao();
            try {
                UpdateBuilder<ChatMessageEntity, String> updateBuilder = chatMessageDao.updateBuilder();
                updateBuilder.updateColumnValue("pending_to_send", false);
                updateBuilder.updateColumnValue("created_at", EstimatedServerTimeStamp.getInstance().getTime());
                // The pending_to_send = true condition makes a second call match no row, so the
                // timestamp from the first confirmation is kept.
                updateBuilder.where().eq("_id", localMessageId)
                        .and().eq("pending_to_send", true);
                updateBuilder.update();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "markMessageAsSent");
            }
        }
    }

    /**
     * Returns the non-deleted users, other than the given username, that have a non-external membership
     * in a pro organization.
     */
    public List<UserEntity> getActiveUsersOfProOrganizationsWithoutExternals(String myUsername) {
        List<UserEntity> resultedUserEntity = Collections.emptyList();
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<UserEntity, String> userEntityDao = ormHelper.getUserDao();
            RuntimeExceptionDao<OrganizationEntity, String> organizationEntityDao = ormHelper.getOrganizationDao();
            RuntimeExceptionDao<MembershipEntity, String> membershipEntityDao = ormHelper.getMembershipDao();
            try {
                QueryBuilder<UserEntity, String> userBuilder = userEntityDao.queryBuilder();
                // Leaves out deleted users and the caller's own account.
                userBuilder.where().eq("deleted", false).and().ne("username", myUsername);

                QueryBuilder<MembershipEntity, String> membershipBuilder = membershipEntityDao.queryBuilder();
                // Keeps memberships that are linked to a user and whose role is anything other
                // than external.
                membershipBuilder.where().isNotNull("user_entity_id").and().ne("role", "external");

                QueryBuilder<OrganizationEntity, String> organizationBuilder = organizationEntityDao.queryBuilder();
                organizationBuilder.where().eq("is_pro", true);

                // Joins memberships to organizations where membership.organization_entity_id
                // equals organization.server_id, which keeps only memberships of pro
                // organizations.
                membershipBuilder.join("organization_entity_id", "server_id", organizationBuilder);
                // Joins users to those memberships through user.server_id =
                // membership.user_entity_id, so each WHERE clause above applies to the final
                // query.
                userBuilder.join("server_id", "user_entity_id", membershipBuilder);
                // distinct collapses users with several qualifying memberships into one row. A
                // user in two pro organizations would otherwise be listed twice. The result is
                // sorted by username in ascending order.
                resultedUserEntity = userBuilder.distinct().orderBy("username", true).query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getActiveUsersOfProOrganizationsWithoutExternals");
            }
        }
        return resultedUserEntity;
    }

    /**
     * Builds a whole new one-to-one row and writes it with createOrUpdate. Any column not assigned
     * below gets the entity's default, even if an existing row had a value for it.
     */
    public void addOrUpdateOneToOneChannel(String chatId, String title, long referenceId, long localReferenceId) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChannelEntity, String> conversationResourceDao = helper.getChatChannelDao();
            try {
                // referenceId is treated as the other user's server id. The avatar is an empty
                // string when no such user is stored locally.
                String avatar = getProfileAvatarByUserServerId(referenceId);
                ChannelEntity channelEntity = new ChannelEntity();
                channelEntity.chatId = chatId;
                channelEntity.title = title;
                // Type 0 marks the channel as one-to-one, which is what the unread-channel count
                // filters on.
                channelEntity.type = 0;
                channelEntity.avatarUrl = avatar;
                channelEntity.referenceId = referenceId;
                channelEntity.localReferenceId = localReferenceId;
                // A new or rewritten one-to-one channel needs its history fetched again before
                // isHistorySynchronized reports true.
                channelEntity.historySynchronized = false;
                // Both timestamps get the same estimated server time, so a rewritten channel loses
                // its original creation time.
                channelEntity.createdAt = channelEntity.updatedAt = EstimatedServerTimeStamp.getInstance().getTime();
                channelEntity.unreadMentionsCount = 0;
                conversationResourceDao.createOrUpdate(channelEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateOneToOneChannel");
            }
        }
    }

    /**
     * Works like addOrUpdateOneToOneChannel but with type 1. It sets no avatar and does not touch
     * historySynchronized, so both keep the entity's defaults.
     */
    public void addOrUpdateRoomChannel(String chatId, String title, long referenceId, long localReferenceId) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChannelEntity, String> conversationResourceDao = helper.getChatChannelDao();
            try {
                ChannelEntity channelEntity = new ChannelEntity();
                channelEntity.chatId = chatId;
                channelEntity.title = title;
                channelEntity.type = 1;
                channelEntity.referenceId = referenceId;
                channelEntity.localReferenceId = localReferenceId;
                channelEntity.createdAt = channelEntity.updatedAt = EstimatedServerTimeStamp.getInstance().getTime();
                channelEntity.unreadMentionsCount = 0;
                conversationResourceDao.createOrUpdate(channelEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateRoomChannel");
            }
        }
    }

    /**
     * Stores a page of messages fetched from history and, in the same batch, removes the local
     * copies that page replaces. The channel is taken from the first message, so the list must not
     * be empty: get(0) on an empty list throws and ends in the catch below.
     */
    public void addSyncMessagesAndDeleteUnsync(final List<ChatMessageEntity> messageEntitiesToStore,
            final long deleteFromIdWithoutIncludeIt, final long deleteToId) {
        ORMHelper helper = getHelper();
        if(helper!=null) {
            final RuntimeExceptionDao<ChatMessageEntity, String> dao = helper.getChatMessageDao();
            try {
                dao.callBatchTasks(new Callable<Object>() {
                    @Override
                    public Object call() throws SQLException {
                        for (ChatMessageEntity messageEntity : messageEntitiesToStore) {
                            // Uses create, not createOrUpdate, so every message is inserted as a
                            // new row.
                            dao.create(messageEntity);
                        }
                        DeleteBuilder<ChatMessageEntity, String> deleteBuilder = dao.deleteBuilder();
                        // A positive lower bound deletes local ids in the half-open range (from,
                        // to]. With from 120 and to 150, ids 121 to 150 go. With 0 or less, every
                        // qualifying id up to and including 150 is removed.
                        if (deleteFromIdWithoutIncludeIt > 0) {
                            // Only messages that did not come from history and are not waiting to
                            // be sent are deleted. Unsent messages survive even inside the id
                            // range.
                            deleteBuilder.where().eq("synchronized_by_history", false).and()
                                    .eq("channel_entity_id", messageEntitiesToStore.get(0).channelEntity).and()
                                    .le("_id", deleteToId).and()
                                    .gt("_id", deleteFromIdWithoutIncludeIt).and()
                                    .eq("pending_to_send", false);
                        } else {
                            deleteBuilder.where().eq("synchronized_by_history", false).and()
                                    .eq("channel_entity_id", messageEntitiesToStore.get(0).channelEntity).and()
                                            .le("_id", deleteToId).and()
                                    .eq("pending_to_send", false);
                        }
                        deleteBuilder.delete();
                        return null;
                    }
                });
            }catch (Exception e){
                checkIfThereIsASpecialSituation(this, e, "addSyncMessagesAndDeleteUnsync");
            }
        }
    }

    /**
     * Returns the entity's id as it stands after the write. A return of 0 means the helper was
     * missing or the write failed.
     */
    public long addOrUpdateMessage(ChatMessageEntity chatMessageEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChatMessageEntity, String> chatMessageDao = helper.getChatMessageDao();
            try {
                chatMessageDao.createOrUpdate(chatMessageEntity);
                return chatMessageEntity.id;
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateMessage");
            }
        }
        return 0;
    }

    /**
     * All createOrUpdate calls run inside one callBatchTasks block instead of one call per
     * message.
     */
    public void addOrUpdateMessages(final List<ChatMessageEntity> chatMessageEntities) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<ChatMessageEntity, String> chatMessageDao = helper.getChatMessageDao();
            try {
                chatMessageDao.callBatchTasks(new Callable<Object>() {
                    @Override
                    public Object call() throws SQLException {
                        for (ChatMessageEntity messageEntity: chatMessageEntities) {
                            chatMessageDao.createOrUpdate(messageEntity);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateMessages");
            }
        }
    }

    /**
     * Applies the status and device reports for a whole list of chat users. The device writes go
     * through a second DAO inside the user DAO's batch.
     */
    public void setChatUsers(final List<ChatUserDTO> chatUserDTOs) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            final RuntimeExceptionDao<UserEntity, String> userDAO = ormHelper.getUserDao();
            final RuntimeExceptionDao<ChatUserDeviceEntity, String> userDeviceDAO = ormHelper.getChatUserDeviceDao();
            try {
                userDAO.callBatchTasks(new Callable<Object>() {
                    @Override
                    public Object call() throws RuntimeException {
                        for (ChatUserDTO chatUserDTO : chatUserDTOs) {
                            setChatUserAndDevices(chatUserDTO, userDAO, userDeviceDAO);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "setChatUsers");
            }
        }
    }

    /**
     * Updates only users already stored locally. A report for an unknown username is dropped, and
     * no user row is created.
     */
    private void setChatUserAndDevices(ChatUserDTO chatUserDTO, RuntimeExceptionDao<UserEntity, String> userDAO,
            RuntimeExceptionDao<ChatUserDeviceEntity, String> userDeviceDAO) {
        // The chat id is reduced to a username before the lookup, because users are matched by
        // username here, not by chat id.
        String username = XMPPChatUtils.getUsernameFromChatId(chatUserDTO.getChatUserId());
        UserEntity user = new UsersORMController().getUserByUsername(username);

        if (user != null) {
            user.connectionStatus = getChatUserStatus(chatUserDTO.getConnectionStatus());
            userDAO.createOrUpdate(user);
            storeDevices(chatUserDTO.getDevices(), userDeviceDAO, user);
        }
    }

    /**
     * Maps the reported status to its stored code, with 3 for every enum value other than ONLINE,
     * AWAY and BUSY. A null status throws NullPointerException from the switch.
     */
    private int getChatUserStatus(ChatUserConnectionStatusDTO connectionStatus) {
        int connectionStatusToReturn;
        switch (connectionStatus) {
            case AWAY:
                connectionStatusToReturn = 1;
                break;
            case BUSY:
                connectionStatusToReturn = 2;
                break;
            case ONLINE:
                connectionStatusToReturn = 0;
                break;
            default:
                connectionStatusToReturn = 3;
                break;
        }
        return connectionStatusToReturn;
    }

    /**
     * The try surrounds the whole loop, so one failed device skips the rest of this user's
     * devices. The catch stops the error here instead of letting it reach the caller's batch.
     */
    private void storeDevices(List<ChatDeviceDTO> chatDeviceDTOs,
            RuntimeExceptionDao<ChatUserDeviceEntity, String> userDeviceDAO, UserEntity chatUser) {
        try {
            for (ChatDeviceDTO chatDeviceDTO : chatDeviceDTOs) {
                int connectionStatusToStore = getChatUserStatus(chatDeviceDTO.getConnectionStatus());
                ChatUserDeviceEntity device = getNewDevice(chatUser, chatDeviceDTO.getName(), connectionStatusToStore,
                        chatDeviceDTO.isMobile());
                // Each device is written as a fresh entity. Whether this replaces or adds a row
                // depends on the entity's id handling in createOrUpdate, which this code does not
                // set.
                userDeviceDAO.createOrUpdate(device);
            }
        } catch (Exception e) {
            checkIfThereIsASpecialSituation(this, e, "storeDevices");
        }
    }

    /**
     * Only builds the entity; callers write it.
     */
    private ChatUserDeviceEntity getNewDevice(UserEntity chatUser, String deviceName, int connectionStatusToStore,
            boolean isMobile) {
        ChatUserDeviceEntity chatUserDeviceEntity = new ChatUserDeviceEntity();
        chatUserDeviceEntity.userEntity = chatUser;
        chatUserDeviceEntity.name = deviceName;
        chatUserDeviceEntity.isMobile = isMobile;
        chatUserDeviceEntity.connectionStatus = connectionStatusToStore;
        return chatUserDeviceEntity;
    }

    /**
     * Updates only the connection status of a device already known by user and name, keeping its
     * stored isMobile. Otherwise it builds a new device with the given isMobile.
     */
    public void addOrUpdateDevice(UserEntity chatUser, String deviceName, ChatUserConnectionStatusDTO connectionStatus,
            boolean isMobile) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChatUserDeviceEntity, String> userDeviceDAO = helper.getChatUserDeviceDao();
            try {
                // This returns null when no such device exists, which selects the new-device
                // branch.
                ChatUserDeviceEntity chatDevice = getChatUserDevice(chatUser, deviceName);
                int connectionStatusToStore = getChatUserStatus(connectionStatus);
                if (chatDevice != null) {
                    chatDevice.connectionStatus = connectionStatusToStore;
                } else {
                    chatDevice = getNewDevice(chatUser, deviceName, connectionStatusToStore, isMobile);
                }
                userDeviceDAO.createOrUpdate(chatDevice);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateDevice");
            }
        }
    }

    /**
     * Loads the user's device rows first and deletes them in one call, and makes no delete call
     * when the user has none.
     */
    public void deleteAllChatUserDevicesFromAnUser(UserEntity userEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChatUserDeviceEntity, String> userDeviceDao = helper.getChatUserDeviceDao();
            try {
                List<ChatUserDeviceEntity> listToDelete = userDeviceDao
                        .queryForEq("chat_user_entity_id", userEntity);
                if (!listToDelete.isEmpty()) {
                    userDeviceDao.delete(listToDelete);
                }
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "deleteAllChatUserDevicesFromAnUser");
            }
        }
    }

    public void deleteChatUserDevice(UserEntity user, String deviceName) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChatUserDeviceEntity, String> userDeviceDAO = helper.getChatUserDeviceDao();
            try {
                // When no device matches, this is null, and passing null to delete ends in the
                // catch below.
                ChatUserDeviceEntity chatDeviceToDelete = getChatUserDevice(user, deviceName);
                userDeviceDAO.delete(chatDeviceToDelete);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "deleteChatUserDevice");
            }
        }
    }

    /**
     * Returns the first device matching both user and name, null when none matches, or a blank
     * entity when the helper is missing or the query fails.
     */
    private ChatUserDeviceEntity getChatUserDevice(UserEntity chatUserEntity, String deviceName) {
        ChatUserDeviceEntity device = new ChatUserDeviceEntity();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChatUserDeviceEntity, String> userDeviceDAO = helper.getChatUserDeviceDao();
            try {
                device = userDeviceDAO.queryBuilder().where()
                        .eq("chat_user_entity_id", chatUserEntity)
                        .and()
                        .eq("name", deviceName)
                        .queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getChatUserDevice");
            }
        }
        return device;
    }

    /**
     * Resets every user to status 3 with no WHERE clause and deletes every device row. The two
     * statements run separately, so a failure in the second leaves the status reset in place.
     */
    public void cleanUserConnectivityAndDevices() {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<UserEntity, String> userDAO = ormHelper.getUserDao();
            RuntimeExceptionDao<ChatUserDeviceEntity, String> userDeviceDAO = ormHelper.getChatUserDeviceDao();
            UpdateBuilder<UserEntity, String> updateBuilder = userDAO.updateBuilder();
            try {
                updateBuilder.updateColumnValue("connection_status", 3);
                updateBuilder.update();
                DeleteBuilder<ChatUserDeviceEntity, String> deleteBuilder = userDeviceDAO.deleteBuilder();
                deleteBuilder.delete();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "cleanUserConnectivityAndDevices");
            }
        }
    }

    /**
     * Syncs the server's room list. Each room is keyed by its project id, with type 1, and is
     * created when no local channel matches or renamed when one does.
     */
    public void addOrUdateRoomChannels(final List<ChatRoomDTO> chatRoomDTOs) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<ChannelEntity, String> conversationResourceDao = helper.getChatChannelDao();
            try {
                conversationResourceDao.callBatchTasks(new Callable<Object>() {
                    @Override
                    public Object call() throws RuntimeException {
                        for (ChatRoomDTO chatRoomDTO : chatRoomDTOs) {
                            // getChannel(long, int) returns null when no room exists for this
                            // project, which sends addOrUpdateRoomConversation down its create
                            // branch.
                            ChannelEntity channelEntity = getChannel(chatRoomDTO.getProjectId(),
                                    1);
                            addOrUpdateRoomConversation(channelEntity, chatRoomDTO.getChatRoomId(),
                                    chatRoomDTO.getTitle(),
                                    chatRoomDTO.getProjectId(), conversationResourceDao);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUdateRoomChannels");
            }
        }
    }

    /**
     * Writes channel entities exactly as given, each inside one callBatchTasks block.
     */
    public void addOrUpdateChats(final List<ChannelEntity> chatEntities) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<ChannelEntity, String> chatDao = helper.getChatChannelDao();
            try {
                chatDao.callBatchTasks(new Callable<Object>() {
                    @Override
                    public Object call() throws RuntimeException {
                        for (ChannelEntity channelEntity : chatEntities) {
                            chatDao.createOrUpdate(channelEntity);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateChats");
            }
        }
    }

    /**
     * Writes all columns of the entity, matched by its id.
     */
    public void updateChat(ChannelEntity channelEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChannelEntity, String> chatDao = helper.getChatChannelDao();
            try {
                chatDao.update(channelEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "updateChat");
            }
        }
    }

    /**
     * In the update branch only the title changes; chatId, referenceId and the history flag of the
     * existing room are kept.
     */
    private void addOrUpdateRoomConversation(ChannelEntity channelEntity, String chatId, String title,
            long projectId, RuntimeExceptionDao<ChannelEntity, String> conversationResourceDao) {
        try {
            if (channelEntity == null) {
                ChannelEntity channelEntityToCreate = new ChannelEntity();
                channelEntityToCreate.chatId = chatId;
                channelEntityToCreate.type = 1;
                channelEntityToCreate.referenceId = projectId;
                channelEntityToCreate.historySynchronized = false;
                channelEntityToCreate.title = title;
                channelEntityToCreate.createdAt = channelEntityToCreate.updatedAt = EstimatedServerTimeStamp.getInstance().getTime();
                channelEntityToCreate.unreadMentionsCount = 0;
                // Uses create because the caller found no room with this project id.
                conversationResourceDao.create(channelEntityToCreate);
            } else {
                channelEntity.title = title;
                conversationResourceDao.update(channelEntity);
            }
        } catch (Exception e) {
            checkIfThereIsASpecialSituation(this, e, "addOrUpdateRoomConversation");
        }
    }

    /**
     * Matches users by username and updates only the first match. An unknown username changes
     * nothing.
     */
    public void updateConnectivityStatusOfUser(String chatUsername, ChatUserConnectionStatusDTO connectionStatus) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<UserEntity, String> userDAO = helper.getUserDao();
            try {
                List<UserEntity> userEntityList = userDAO.queryBuilder().where()
                        .eq("username", chatUsername).query();
                if (!userEntityList.isEmpty()) {
                    UserEntity userEntity = userEntityList.get(0);
                    userEntity.connectionStatus = getChatUserStatus(connectionStatus);
                    userDAO.createOrUpdate(userEntity);
                }
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "updateConnectivityStatusOfUser");
            }
        }
    }

    /**
     * Returns the first channel with this chat id, or a blank entity when none exists. It never
     * returns null, so callers cannot tell a missing channel apart by a null check.
     */
    public ChannelEntity getChannel(String chatId) {
        ChannelEntity channelEntity = new ChannelEntity();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChannelEntity, String> conversationResourceDao = helper.getChatChannelDao();
            try {
                List<ChannelEntity> channelEntities = conversationResourceDao.queryBuilder().where()
                        .eq("chat_id", chatId).query();
                if (!channelEntities.isEmpty()) {
                    channelEntity = channelEntities.get(0);
                }
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getChannel");
            }
        }
        return channelEntity;
    }

    /**
     * Unlike getChannel(String), returns null when no channel matches. It returns a blank entity
     * only when the helper is missing or the query fails.
     */
    public ChannelEntity getChannel(long referenceId, int type) {
        ChannelEntity channelEntity = new ChannelEntity();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChannelEntity, String> conversationResourceDao = helper.getChatChannelDao();
            try {
                channelEntity = conversationResourceDao.queryBuilder().where()
                        .eq("reference_id", referenceId).and()
                        .eq("type", type).queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getChannel");
            }
        }
        return channelEntity;
    }

    /**
     * Delegates to getChat with the local primary key column.
     */
    public ChannelEntity getChatByLocalId(long localId) {
        return getChat("_id", localId);
    }

    /**
     * Delegates to getChat with the server id column.
     */
    public ChannelEntity getChatByServerId(long serverId) {
        return getChat("server_id", serverId);
    }

    /**
     * Returns the first row whose column equals the value, or a blank entity when there is none or
     * the query fails.
     */
    private ChannelEntity getChat(String columnName, Object value) {
        ChannelEntity channelEntity = new ChannelEntity();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChannelEntity, String> conversationResourceDao = helper.getChatChannelDao();
            try {
                List<ChannelEntity> channelEntities = conversationResourceDao.queryBuilder().where()
                        .eq(columnName,
                        value).query();
                if (!channelEntities.isEmpty()) {
                    channelEntity = channelEntities.get(0);
                }
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getChat");
            }
        }
        return channelEntity;
    }

    /**
     * Compares the foreign column with the raw user id, not with an entity, so the value must be
     * the id the device rows store for their user.
     */
    public List<ChatUserDeviceEntity> getUserDevices(long userId) {
        List<ChatUserDeviceEntity> devices = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChatUserDeviceEntity, String> deviceDAO = helper.getChatUserDeviceDao();
            try {
                devices = deviceDAO.queryBuilder().where().eq("chat_user_entity_id",
                        userId).query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getUserDevices");
            }
        }
        return devices;
    }

    /**
     * Clears the flag on every channel with no WHERE clause, so each channel's history is treated
     * as stale until markChannelAsSynchronized is called for it.
     */
    public void markAllChannelsAsUnsynchronized() {
        ORMHelper helper = getHelper();
        if (helper != null) {
            UpdateBuilder<ChannelEntity, String> updateBuilder = helper.getChatChannelDao().updateBuilder();
            try {
                updateBuilder.updateColumnValue("history_synchronized", false);
                updateBuilder.update();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "markAllChannelsAsUnsynchronized");
            }
        }
    }

    /**
     * Defaults to true, so a missing helper, an unknown channel id or a failed query all report
     * the history as synchronized.
     */
    public Boolean isHistorySynchronized(long channelId) {
        ORMHelper helper = getHelper();
        boolean isSynchronized = true;
        if (helper != null) {
            RuntimeExceptionDao<ChannelEntity, String> chatChannelDao = helper.getChatChannelDao();
            try {
                List<ChannelEntity> channelEntities = chatChannelDao.queryBuilder().where()
                        .eq("_id", channelId).query();
                if (!channelEntities.isEmpty()) {
                    isSynchronized = channelEntities.get(0).historySynchronized;
                }
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "isHistorySynchronized");
            }
        }
        return isSynchronized;
    }

    /**
     * Newest first, limited to limitMessages, and restricted to messages that came from history.
     * Unlike getMessages, the order is not reversed.
     */
    public List<ChatMessageEntity> getLastChatMessagesSynchronized(ChannelEntity channelEntity, long limitMessages) {
        List<ChatMessageEntity> lastChatMessages = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChatMessageEntity, String> chatMessageDao = helper.getChatMessageDao();
            try {
                lastChatMessages = chatMessageDao.queryBuilder().limit(limitMessages)
                        .orderBy("created_at", false).where()
                        .eq("channel_entity_id", channelEntity).and()
                        .eq("synchronized_by_history", true).query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getLastChatMessagesSynchronized");
            }
        }
        return lastChatMessages;
    }

    /**
     * Newest first and at most limitMessages rows, whether or not the messages were synchronized
     * by history. The first one's local id bounds the history sync's clean-up of unsynchronized
     * copies; of messages stored in the same second, which share a created_at, the last stored
     * goes first.
     */
    public List<ChatMessageEntity> getLastChatMessages(ChannelEntity channelEntity, long limitMessages) {
        List<ChatMessageEntity> lastChatMessages = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChatMessageEntity, String> chatMessageDao = helper.getChatMessageDao();
            try {
                // Sorting by _id as the second key breaks ties between equal created_at values.
                // With two messages at created_at 50 and ids 7 and 9, id 9 comes first.
                lastChatMessages = chatMessageDao.queryBuilder().limit(limitMessages)
                        .orderBy("created_at", false).orderBy("_id", false).where()
                        .eq("channel_entity_id", channelEntity).query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getLastChatMessages");
            }
        }
        return lastChatMessages;
    }

    /**
     * Called once a channel's history has been loaded. After that, isHistorySynchronized returns
     * true for it until markAllChannelsAsUnsynchronized runs.
     */
    public void markChannelAsSynchronized(long channelLocalId) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            UpdateBuilder<ChannelEntity, String> updateBuilder = helper.getChatChannelDao().updateBuilder();
            try {
                updateBuilder.updateColumnValue("history_synchronized", true);
                updateBuilder.where().eq("_id", channelLocalId);
                updateBuilder.update();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "markChannelAsSynchronized");
            }
        }
    }

    /**
     * Returns the user's avatar URL, or an empty string when no user with this server id is stored
     * or the lookup fails.
     */
    public String getAvatarByUserServerId(long userId) {
        ORMHelper helper = getHelper();
        String avatar = "";
        if (helper != null) {
            RuntimeExceptionDao<UserEntity, String> userEntityDao = helper.getUserDao();
            try {
                // Sorting deleted ascending puts non-deleted rows (false) first. When a deleted
                // and an active row share a server id, the active one's avatar is used.
                UserEntity user = userEntityDao.queryBuilder().orderBy("deleted", true).where()
                        .eq("server_id", userId).queryForFirst();
                if (user != null) {
                    avatar = user.avatar.getAvatarUrl();
                }
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getAvatarByUserServerId");
            }
        }
        return avatar;
    }

    /**
     * Same lookup as getAvatarByUserServerId but returns the profile-size URL.
     * addOrUpdateOneToOneChannel uses it for the channel avatar.
     */
    private String getProfileAvatarByUserServerId(long userId) {
        ORMHelper helper = getHelper();
        String avatar = "";
        if (helper != null) {
            RuntimeExceptionDao<UserEntity, String> userEntityDao = helper.getUserDao();
            try {
                UserEntity user = userEntityDao.queryBuilder().orderBy("deleted", true).where()
                        .eq("server_id", userId).queryForFirst();
                if (user != null) {
                    avatar = user.avatar.getProfileAvatarUrl();
                }
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getProfileAvatarByUserServerId");
            }
        }
        return avatar;
    }

    /**
     * Returns a badge count built from two raw SQL counts, cast to int.
     */
    public int getNumberOfChannelsWithUnattendedMessages(long currentUserServerId) {
        long unattendedChannels = 0;
        ORMHelper helper = getHelper();
        if (helper != null) {
            try {
                RuntimeExceptionDao<ChatMessageEntity, String> chatMessageDao = getHelper().getChatMessageDao();
                // The inner query groups the unread messages in one-to-one channels (type 0) that
                // were not sent by the current user by channel, and the outer COUNT counts those
                // groups, giving one per channel. The user id is concatenated into the SQL as a
                // number.
                String queryWithSQLinjection = "SELECT COUNT(*) FROM (SELECT * FROM [chat_messages] WHERE [channel_entity_id]"
                        + "IN (SELECT [_id] FROM [chat_channels] WHERE [type] = 0)"
                        + " AND read == 0"
                        + " AND from_user_server_id != "
                        + currentUserServerId
                        + " GROUP BY channel_entity_id)";
                unattendedChannels = chatMessageDao.queryRawValue(queryWithSQLinjection);

                // Counts channels of any type that have at least one unread mention. This runs
                // through the message DAO, but as raw SQL it reads chat_channels directly.
                queryWithSQLinjection = "SELECT COUNT(*) FROM (SELECT * FROM [chat_channels] WHERE "
                        + "unread_mentions_count > 0 )";
                long unattendedMentionsChannels = chatMessageDao.queryRawValue(queryWithSQLinjection);
                // The two counts are added, so a one-to-one channel that has both unread messages
                // and mentions counts twice. For example, 2 channels with unread messages plus 1
                // channel with mentions gives 3.
                unattendedChannels += unattendedMentionsChannels;
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getNumberOfChannelsWithUnattendedMessages");
            }
        }
        return (int) unattendedChannels;
    }

    /**
     * Returns null when no channel has this server id, or a blank entity when the helper is
     * missing or the query fails.
     */
    public ChannelEntity getChannelByServerId(long serverId) {
        ChannelEntity channelEntity = new ChannelEntity();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChannelEntity, String> conversationResourceDao = helper.getChatChannelDao();
            try {
                channelEntity = conversationResourceDao.queryBuilder().where()
                                .eq("server_id", serverId).queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getChannelByServerId");
            }
        }
        return channelEntity;
    }

    /**
     * Merges a channel received from the server into the stored row with the same server id. A new
     * entity is used when none exists.
     */
    public void addOrUpdateChannel(ChannelEntity itemDto) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChannelEntity, String> chatChannelDao = helper.getChatChannelDao();
            ChannelEntity channelFromDB = getChannelByServerId(itemDto.serverId);
            try {
                if (channelFromDB == null) {
                    channelFromDB = new ChannelEntity();
                }
                // The mapper combines the incoming values with the stored row, and its result is
                // what gets written. Local columns survive only as far as the mapper keeps them.
                channelFromDB = ChannelEntityMapper.update(channelFromDB, itemDto);
                chatChannelDao.createOrUpdate(channelFromDB);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateChannel");
            }
        }
    }
}
