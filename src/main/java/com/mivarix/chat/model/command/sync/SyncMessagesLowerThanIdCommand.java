/*
 * Fetches the messages of one channel below a given id and merges them into local storage. execute
 * starts a background task on the thread pool that downloads the messages and maps each onto its
 * stored row or a new one. It then writes the batch unless a logout was flagged, and calls the
 * listener on the main thread with no result and no error.
 */
package com.mivarix.chat.model.command.sync;

import android.os.AsyncTask;

import com.mivarix.Application;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.data.remote.retrofitapi.messages.MessagesApi;
import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.UsersORMController;
import com.mivarix.data.storage.orm.chat.ChatMessageEntityMapper;
import com.mivarix.data.storage.orm.entity.ChatMessageEntity;
import com.mivarix.data.storage.orm.entity.UserEntity;
import com.mivarix.domain.entities.Message;
import com.mivarix.utils.LogManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SyncMessagesLowerThanIdCommand implements DeprecatedAsyncCommand<Void> {

  @Inject
  MessagesApi messagesApi;
  /**
   * Created once in the constructor and reused for every lookup and for the final write of this
   * command.
   */
  private ChatORMController ormController;

  private long channelId;
  private long lowerThanId;
  private OnFinishedCommandListener<Void> listener;

  public SyncMessagesLowerThanIdCommand(long channelId, long lowerThanId) {
    Application.getInstance().getHexagonalComponent().inject(this);
    this.channelId = channelId;
    this.lowerThanId = lowerThanId;
    this.ormController = new ChatORMController();
  }

  @Override
  public void execute(OnFinishedCommandListener<Void> listener) {
    this.listener = listener;
    new SyncMessagesAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  private class SyncMessagesAsyncTask extends AsyncTask<Void, Void, Void> {

    @Override
    protected Void doInBackground(Void... params) {
      List<Message> messages = messagesApi.getByLowerThanId(channelId, lowerThanId);
      processMessages(messages);
      return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);
      LogManager.debug(this, "onPostExecute", "Messages synced");
      if (listener != null) {
        listener.onFinishedCommand(null, null);
      }
    }
  }

  private void processMessages(List<Message> remotesMessages) {
    List<ChatMessageEntity> chatMessageEntities = new ArrayList<>();
    for (Message message : remotesMessages) {
      ChatMessageEntity newMessage = processMessage(message);
      // Checked after each mapping; a flagged logout stops the loop and, through the check below,
      // discards the whole batch.
      if (Application.getInstance().wasPerformedALogout.get()) {
        break;
      }
      chatMessageEntities.add(newMessage);
    }
    if (!chatMessageEntities.isEmpty() && !Application.getInstance().wasPerformedALogout.get()) {
      ormController.addOrUpdateMessages(chatMessageEntities);
    }
  }

  /**
   * Reuses the stored message with the same server id when there is one. The channel is looked up
   * from the message's own channel id rather than the command's channelId, and the sender may be
   * null when not stored locally.
   */
  private ChatMessageEntity processMessage(Message remoteMessage) {
    ChatMessageEntity localMessageEntity =
        ormController.getMessageByServerId(remoteMessage.getServerId());

    if (localMessageEntity == null) {
      localMessageEntity = new ChatMessageEntity();
    }

    UsersORMController usersORMController = new UsersORMController();
    UserEntity sendByUser =
        usersORMController.getUserByServerId(remoteMessage.getFromEntityId());

    return ChatMessageEntityMapper.map(remoteMessage,
        ormController.getChatByServerId(remoteMessage.getChannelId()), sendByUser, localMessageEntity);
  }
}
