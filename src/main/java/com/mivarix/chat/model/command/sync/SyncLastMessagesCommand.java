/*
 * Downloads the latest numOfMessages messages of one channel and stores the ones not yet known
 * locally. The constructor receives two local message lists from the caller. The first entry of
 * one gives the last synchronized message, and the first entry of the other gives a local message
 * id. processMessages passes these to addSyncMessagesAndDeleteUnsync along with the new entities.
 * On the main thread, any non-null response is reported as success and a null response as a
 * CommandErrorDTO.
 */
package com.mivarix.chat.model.command.sync;

import android.os.AsyncTask;

import com.mivarix.Application;
import com.mivarix.chat.model.command.CommandErrorDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.data.remote.retrofitapi.messages.MessagesApi;
import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.ORMController;
import com.mivarix.data.storage.orm.UsersORMController;
import com.mivarix.data.storage.orm.chat.ChatMessageEntityMapper;
import com.mivarix.data.storage.orm.entity.ChannelEntity;
import com.mivarix.data.storage.orm.entity.ChatMessageEntity;
import com.mivarix.data.storage.orm.entity.UserEntity;
import com.mivarix.domain.entities.Message;
import com.mivarix.utils.LogManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SyncLastMessagesCommand implements DeprecatedAsyncCommand<Void> {

  private long channelId;

  private int numOfMessages;

  /**
   * Both lists must be non-null because processMessages calls isEmpty on them, and only element 0
   * of each is read.
   */
  private List<ChatMessageEntity> lastChatMessagesSynchronizedEntities;
  private List<ChatMessageEntity> lastChatMessagesEntities;

  private OnFinishedCommandListener<Void> listener;

  @Inject
  MessagesApi messagesApi;

  public SyncLastMessagesCommand(long channelId, int numOfMessages,
      List<ChatMessageEntity> lastChatMessagesSynchronizedEntities,
      List<ChatMessageEntity> lastChatMessagesEntities) {
    Application.getInstance().getHexagonalComponent().inject(this);
    this.channelId = channelId;
    this.numOfMessages = numOfMessages;
    this.lastChatMessagesSynchronizedEntities = lastChatMessagesSynchronizedEntities;
    this.lastChatMessagesEntities = lastChatMessagesEntities;
  }

  @Override
  public void execute(OnFinishedCommandListener<Void> listener) {
    this.listener = listener;
    new ProcessMessagesResponseTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }


  private class ProcessMessagesResponseTask extends AsyncTask<Void, Void, List<Message>> {

    @Override
    protected List<Message> doInBackground(Void... params) {
      List<Message> messages =
          messagesApi.getByChannel(channelId, numOfMessages);
      // A null or empty response skips storage, but the response is still returned so
      // onPostExecute can tell null from empty.
      if (messages != null && !messages.isEmpty()) {
        processMessages(messages);
      }
      return messages;
    }

    @Override
    protected void onPostExecute(List<Message> messages) {
      super.onPostExecute(messages);
      // An empty list counts as success; only null is treated as an endpoint error.
      if (messages != null) {
        LogManager.debug(this, "onPostExecute", "Messages processed");
        if (listener != null) {
          listener.onFinishedCommand(null, null);
        }
      } else {
        LogManager.debug(this, "onPostExecute", "Messages: ERROR with endpoint");
        if (listener != null) {
          listener.onFinishedCommand(null, new CommandErrorDTO());
        }
      }
    }
  }

  /**
   * When the first synchronized entity exists and the last received message is not newer than it,
   * only the leading messages newer than it are kept, and its local id is passed as the sync
   * boundary. Otherwise every message is mapped and the boundary stays 0. For example, with a
   * synchronized server id of 50 and received ids 55, 52, 50, 48, the last id 48 is not greater
   * than 50. So 55 and 52 are kept and the walk stops at 50.
   */
  private void processMessages(List<Message> messages) {
    ChatORMController chatORMController = new ChatORMController();
    List<ChatMessageEntity> entities;

    ChannelEntity chatEntity = chatORMController.getChatByServerId(channelId);

    long lastChatMessageSynchronizedLocalId = 0L;
    long chatMessageLocalId = getChatMessageLocalId();

    if (!lastChatMessagesSynchronizedEntities.isEmpty()
        && lastChatMessagesSynchronizedEntities.get(0) != null) {
      ChatMessageEntity lastSynchronizedMessage = lastChatMessagesSynchronizedEntities.get(0);
      if (!areAllMessagesUnknown(messages, lastSynchronizedMessage)) {
        entities = createEntitiesOfUnknownMessages(chatORMController, messages, chatEntity,
            lastSynchronizedMessage);
        // The list is non-empty in this branch, so this returns the id of the first synchronized
        // entity.
        lastChatMessageSynchronizedLocalId = getLastChatMessageSynchronizedLocalId();
      } else {
        entities = createEntitiesOfEveryMessage(chatORMController, messages, chatEntity);
      }
    } else {
      entities = createEntitiesOfEveryMessage(chatORMController, messages, chatEntity);
    }

    if (!entities.isEmpty()) {
      chatORMController.addSyncMessagesAndDeleteUnsync(entities,
          lastChatMessageSynchronizedLocalId, chatMessageLocalId);
    }
  }

  private long getLastChatMessageSynchronizedLocalId() {
    return (!lastChatMessagesSynchronizedEntities.isEmpty()) ? lastChatMessagesSynchronizedEntities
        .get(0).id : 0L;
  }

  private long getChatMessageLocalId() {
    return (!lastChatMessagesEntities.isEmpty()) ? lastChatMessagesEntities.get(0).id
        : 0L;
  }

  /**
   * Walks the messages in the order received and stops at the first one whose server id is not
   * greater than the given entity's, so no message after that point is taken.
   */
  private List<ChatMessageEntity> createEntitiesOfUnknownMessages(ORMController ormController,
      List<Message> messages, ChannelEntity chatEntity,
      ChatMessageEntity chatEntities) {
    List<ChatMessageEntity> entities = new ArrayList<>();
    boolean isUnknownMessage = true;
    int i = 0;
    while (i < messages.size() && isUnknownMessage) {
      Message message = messages.get(i);
      if (isAnUnknownMessage(message, chatEntities)) {
        entities.add(createEntityOfAMessage(message, chatEntity));
      } else {
        isUnknownMessage = false;
      }
      i++;
    }
    return entities;
  }

  private boolean areAllMessagesUnknown(List<Message> messages,
      ChatMessageEntity lastSynchronizedMessage) {
    // Looks only at the last message of the list, which is always there because empty responses
    // never reach processMessages.
    return isAnUnknownMessage(messages.get(messages.size() - 1), lastSynchronizedMessage);
  }

  private boolean isAnUnknownMessage(Message message, ChatMessageEntity chatEntities) {
    return message.getServerId() > chatEntities.serverId;
  }

  private List<ChatMessageEntity> createEntitiesOfEveryMessage(ORMController ormController,
      List<Message> messages, ChannelEntity channelEntity) {
    List<ChatMessageEntity> entities = new ArrayList<>();
    for(Message message : messages){
      ChatMessageEntity chatMessageEntity = createEntityOfAMessage(message, channelEntity);
      if(chatMessageEntity != null){
        entities.add(chatMessageEntity);
      }
    }
    return entities;
  }

  /**
   * Starts from a new entity rather than a stored row with the same server id. The sender may be
   * null when the user is not stored locally, and the mapper's result is returned as is.
   */
  private ChatMessageEntity createEntityOfAMessage(Message message, ChannelEntity channelEntity) {
    ChatMessageEntity chatMessageEntity = new ChatMessageEntity();
    UsersORMController usersORMController = new UsersORMController();
    UserEntity userEntity = usersORMController.getUserByServerId(message.getFromEntityId());
    return ChatMessageEntityMapper.map(message, channelEntity, userEntity, chatMessageEntity);
  }

}
