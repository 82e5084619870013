/*
 * Mirrors the server's channel list into local storage, then fetches the latest message of each
 * channel whose last message is not stored yet. execute keeps the listener and starts a background
 * task that runs processChannels, then obtainMessageIdsAndUpdateCurrentMessages, then
 * processMessages, and reports back on the main thread. Channels are processed first because both
 * later steps look up the local channel entities saved there. The pairMessageChannel map is filled
 * by the second step and read by the third, and ties each queued message id to its channel. A
 * logout flag on Application is checked so that nothing is fetched or written after a logout.
 */
package com.mivarix.chat.model.command.sync;

import android.os.AsyncTask;

import com.mivarix.Application;
import com.mivarix.chat.communication.XMPPChatUtils;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.data.remote.connectivity.EstimatedServerTimeStamp;
import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;
import com.mivarix.data.remote.retrofitapi.messages.MessagesApi;
import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.ProjectsORMController;
import com.mivarix.data.storage.orm.UsersORMController;
import com.mivarix.data.storage.orm.entity.ChannelEntity;
import com.mivarix.data.storage.orm.entity.ChatMessageEntity;
import com.mivarix.data.storage.orm.entity.ProjectEntity;
import com.mivarix.data.storage.orm.entity.UserEntity;
import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.entities.Message;
import com.mivarix.utils.LogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SyncChannelsCommand implements DeprecatedAsyncCommand<Void> {

  /**
   * Threshold for the message request: with 29 or fewer missing ids the messages are fetched by
   * id, and with 30 or more the last message of every channel is fetched instead.
   */
  private static final int MAX_CHANNELS_TO_QUERY = 30;

  @Inject
  ChannelsApi channelsApi;
  @Inject
  MessagesApi messagesApi;

  /**
   * Maps a last-message server id to the channel it came from. It is rebuilt on each run by
   * obtainMessageIdsAndUpdateCurrentMessages and read by processMessages to drop messages that
   * were not requested.
   */
  private HashMap<Long, Channel> pairMessageChannel;
  /**
   * Set by execute and called from onPostExecute; when it is null, completion is only logged.
   */
  private OnFinishedCommandListener<Void> listener;

  public SyncChannelsCommand() {
    // Fills the injected API fields, which the background task needs before it runs.
    Application.getInstance().getHexagonalComponent().inject(this);
  }

  @Override
  public void execute(OnFinishedCommandListener<Void> listener) {
    this.listener = listener;
    // Runs on the shared thread pool rather than the serial executor, so it does not wait behind
    // other tasks.
    new SyncChannelsAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  /**
   * Resolves or creates the local entity for each server channel, copies the server's mute,
   * mention and timestamp values onto it, and saves the batch in one call. Channels for which
   * getChannelEntity returns null, such as one-to-one chats with a user not stored locally, are
   * left out.
   */
  private void processChannels(List<Channel> channels) {
    ChatORMController chatORMController = new ChatORMController();
    List<ChannelEntity> channelEntities = new ArrayList<>();
    for (Channel channel : channels) {
      ChannelEntity channelEntity = getChannelEntity(channel, chatORMController);
      if (channelEntity != null) {
        // These server values overwrite the defaults set by createChatRoom and createChatOneToOne,
        // so a newly created entity ends up with the server's mute state and timestamps rather
        // than the local clock.
        channelEntity.serverId = channel.getServerId();
        channelEntity.mutedUntil = channel.getMutedUntil();
        channelEntity.unreadMentionsCount = channel.getUnreadMentionsCount();
        channelEntity.createdAt = channel.getCreatedAt();
        channelEntity.updatedAt = channel.getUpdatedAt();
        channelEntities.add(channelEntity);
      }
    }
    chatORMController.addOrUpdateChats(channelEntities);
  }

  /**
   * Returns the stored channel, or a new unsaved entity when none is stored, or null when none can
   * be built. One-to-one channels are keyed by the referenced user's server id with type 0 and
   * need that user stored locally. Every other type is treated as a project room keyed by project
   * server id with type 1, and is built only when the project has a non-zero local id. For
   * example, a project channel with no stored room and a project id of 0 returns null.
   */
  private ChannelEntity getChannelEntity(Channel channel, ChatORMController chatORMController) {
    ChannelEntity chat;
    if (channel.getType().equals(Channel.ChannelType.ONE_TO_ONE)) {
      long userServerId = channel.getReferenceId();
      UsersORMController usersORMController = new UsersORMController();
      UserEntity user = usersORMController.getUserByServerId(userServerId);
      if (existUser(user)) {
        chat = chatORMController.getChannel(user.serverId, 0);
        if (existChannel(chat)) {
          chat = createChatOneToOne(user);
        }
      } else {
        chat = null;
      }
    } else {
      long projectServerId = channel.getReferenceId();
      chat = chatORMController.getChannel(projectServerId, 1);
      if (existChannel(chat)) {
        ProjectsORMController projectsORMController = new ProjectsORMController();
        ProjectEntity projectEntity = projectsORMController.getProjectByServerId(projectServerId);
        if (existProject(projectEntity)) {
          chat = createChatRoom(projectEntity);
        }
      }
    }
    return chat;
  }

  private boolean existProject(ProjectEntity projectEntity) {
    // Treats a local id of 0 as no stored project.
    return projectEntity.id != 0;
  }

  private static ChannelEntity createChatRoom(ProjectEntity projectEntity) {
    ChannelEntity chat = new ChannelEntity();
    // 1: project chat room
    chat.type = 1;
    chat.title = projectEntity.name;
    // The XMPP room id is derived from the project's server id, while localReferenceId and
    // referenceId keep the project's local and server ids.
    chat.chatId = XMPPChatUtils.getChatRoomId(projectEntity.serverId);
    chat.localReferenceId = projectEntity.id;
    chat.referenceId = projectEntity.serverId;
    chat.historySynchronized = false;
    chat.mutedUntil = 0;
    // Both timestamps take the estimated server time; processChannels replaces them with the
    // channel's own values right after.
    chat.createdAt = chat.updatedAt = EstimatedServerTimeStamp.getInstance().getTime();
    chat.unreadMentionsCount = 0;
    return chat;
  }

  private static ChannelEntity createChatOneToOne(UserEntity user) {
    ChannelEntity chat = new ChannelEntity();
    // 0: one-to-one chat
    chat.type = 0;
    // Joins first and last name with a single space.
    chat.title = user.firstName + " " + user.lastName;
    chat.avatarUrl = user.avatar.getProfileAvatarUrl();
    // The XMPP user id is built from the username, not from the server id.
    chat.chatId = XMPPChatUtils.getChatUserId(user.username);
    chat.localReferenceId = user.id;
    chat.referenceId = user.serverId;
    chat.historySynchronized = false;
    chat.mutedUntil = 0;
    chat.createdAt = chat.updatedAt = EstimatedServerTimeStamp.getInstance().getTime();
    chat.unreadMentionsCount = 0;
    return chat;
  }

  /**
   * For each channel with a last message id there are two cases. When that message is already
   * stored, the channel's local messages are marked read only if the server reports everything
   * read and the stored message is still unread. Otherwise the id is queued for download and
   * remembered in pairMessageChannel, and the channel is marked read if the server reports
   * everything read. Channels with a null last message id are skipped, and the returned array may
   * be empty.
   */
  private Long[] obtainMessageIdsAndUpdateCurrentMessages(List<Channel> channels) {
    ArrayList<Long> messageIds = new ArrayList<>();
    pairMessageChannel = new HashMap<>();

    ChatORMController chatORMController = new ChatORMController();
    for (Channel channel : channels) {
      Long lastChatMessageId = channel.getLastChatMessageId();
      if (lastChatMessageId != null) {
        ChatMessageEntity message = chatORMController.getMessageByServerId(lastChatMessageId);
        if (message != null) {
          if (areAllMessagesRead(channel) && !message.read) {
            markAllMessagesOfAChannelAsRead(chatORMController, channel);
          }
        } else {
          messageIds.add(lastChatMessageId);
          pairMessageChannel.put(lastChatMessageId, channel);
          if (areAllMessagesRead(channel)) {
            markAllMessagesOfAChannelAsRead(chatORMController, channel);
          }
        }
      }
    }
    return messageIds.toArray(new Long[messageIds.size()]);
  }

  private boolean areAllMessagesRead(Channel channel) {
    // True only when a read time exists and is not earlier than the last message time. For
    // example, last read 100 and last message 100 gives true, while last read 99 gives false.
    return channel.getLastReadMessageAt() != null
        && channel.getLastReadMessageAt() >= channel.getLastChatMessageAt();
  }

  /**
   * Does nothing when the channel has no local entity, as for channels processChannels could not
   * build.
   */
  private void markAllMessagesOfAChannelAsRead(ChatORMController chatORMController, Channel channel) {
    ChannelEntity channelEntity = chatORMController.getChatByServerId(channel.getServerId());
    if (channelEntity != null) {
      chatORMController.markAllMessagesOfAChannelAsRead(channelEntity);
    }
  }

  /**
   * Builds or updates a local message for each downloaded message whose id was queued in
   * pairMessageChannel, links it to its channel entity and sender, and writes all of them in one
   * batch. Messages not in the map are ignored, which matters when the last message of every
   * channel was fetched.
   */
  private void processMessages(List<Message> messages) {
    List<ChatMessageEntity> chatMessageEntities = new ArrayList<>();
    ChatORMController chatORMController = new ChatORMController();
    UsersORMController usersORMController = new UsersORMController();
    for (Message message : messages) {
      Channel channel = pairMessageChannel.get(message.getServerId());
      if (channel != null) {
        UserEntity sendByUser = usersORMController.getUserByServerId(message.getFromEntityId());
        // A null result, as for a one-to-one channel whose user is not stored, skips the message.
        ChannelEntity currentChannelEntity = getChannelEntity(channel, chatORMController);
        if (currentChannelEntity == null) {
          continue;
        } else {
          ChatMessageEntity currentChatMessageEntity =
              chatORMController.getMessageByServerId(message.getServerId());
          if (currentChatMessageEntity == null) {
            currentChatMessageEntity = new ChatMessageEntity();
          }
          ChatMessageEntity updatedCurrentChatMessageEntity =
              getUpdatedMessage(currentChatMessageEntity, message, channel,
                  currentChannelEntity, sendByUser);
          // Checked after each message: once a logout is flagged the loop stops, and the check
          // below skips the write, so nothing from this run is stored.
          if (Application.getInstance().wasPerformedALogout.get()) {
            break;
          }
          chatMessageEntities.add(updatedCurrentChatMessageEntity);
        }
      }
    }
    if (!chatMessageEntities.isEmpty() && !Application.getInstance().wasPerformedALogout.get()) {
      chatORMController.addOrUpdateMessages(chatMessageEntities);
    }
  }

  /**
   * Overwrites the server-derived fields of the given entity and returns that same object. Sender
   * id and username are set only when the sender is stored locally, so a reused row keeps its
   * earlier values otherwise. The read flag follows the same rule as areAllMessagesRead.
   */
  private ChatMessageEntity getUpdatedMessage(ChatMessageEntity currentChatMessageEntity,
      Message message, Channel channel, ChannelEntity chat, UserEntity user) {
    currentChatMessageEntity.serverId = message.getServerId();
    currentChatMessageEntity.channelEntity = chat;
    currentChatMessageEntity.userEntity = user;
    if (existUser(user)) {
      currentChatMessageEntity.fromUserServerId = user.serverId;
      currentChatMessageEntity.fromUsername = user.username;
    }
    currentChatMessageEntity.message = message.getMessage();
    // Marks the row as coming from this sync and not waiting to be sent, whatever it held before.
    currentChatMessageEntity.synchronizedByHistory = false;
    currentChatMessageEntity.pendingToSend = false;
    currentChatMessageEntity.createdAt = message.getCreatedAt();
    currentChatMessageEntity.read = channel.getLastReadMessageAt() != null && channel.getLastChatMessageAt() <= channel.getLastReadMessageAt();
    return currentChatMessageEntity;
  }

  // True when there is no local channel yet, so a new one has to be created.
  private boolean existChannel(ChannelEntity channelEntity) {
    return channelEntity == null;
  }

  private boolean existUser(UserEntity chatUser) {
    return chatUser != null;
  }

  /**
   * doInBackground does the network and database work off the main thread, and onPostExecute then
   * runs on the main thread.
   */
  private class SyncChannelsAsyncTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... params) {
      List<Channel> channels = channelsApi.get();
      processChannels(channels);
      Long[] lastChatMessageIds = obtainMessageIdsAndUpdateCurrentMessages(channels);
      // Skipped when nothing is missing or when a logout happened during the channel steps.
      if (lastChatMessageIds.length > 0 && !Application.getInstance().wasPerformedALogout.get()) {
        List<Message> messages;
        // For example, 5 missing ids are requested by id, while 30 or more switch to one request
        // for every channel's last message.
        if (lastChatMessageIds.length < MAX_CHANNELS_TO_QUERY) {
          messages = messagesApi.getByIds(lastChatMessageIds);
        } else {
          messages = messagesApi.getLastForEachChannel();
        }
        processMessages(messages);
      }
      return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);
      LogManager.debug(this, "onPostExecute", "Channel synced");
      // Completion is reported with no result and no error whenever a listener is set.
      if (listener != null) {
        listener.onFinishedCommand(null, null);
      }
    }
  }
}
