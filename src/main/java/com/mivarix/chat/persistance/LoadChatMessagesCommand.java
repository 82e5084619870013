/*
 * Loads all messages of one channel, given by its local id, on the AsyncTask thread pool. Each
 * message becomes a LoadedChatMessageDTO that carries the sender's avatar URL and whether the
 * current user sent it. Avatar URLs are looked up through a map that lasts for one load, so a
 * sender with a non-empty URL hits the store once. The resulting list reaches the listener on the
 * main thread.
 */
package com.mivarix.chat.persistance;

import android.os.AsyncTask;

import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.entity.ChatMessageEntity;
import com.mivarix.data.storage.orm.me.MeDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoadChatMessagesCommand {

    private final long channelLocalId;
    private final OnLoadChatMessagesListener listener;

    /**
     * The listener is called without a check when loading finishes, so it must not be null.
     */
    public LoadChatMessagesCommand(long channelLocalId, OnLoadChatMessagesListener listener) {
        this.channelLocalId = channelLocalId;
        this.listener = listener;
    }

    public void execute() {
        StartLoadingChatMessagesAsyncTask asyncTask = new StartLoadingChatMessagesAsyncTask();
        // The channel local id travels as the task parameter and is read back as params[0].
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, channelLocalId);
    }

    private List<LoadedChatMessageDTO> mapMessageEntitiesToMessageDTOs(
            List<ChatMessageEntity> messageEntities, ChatORMController chatORMController) {
        // The current user's server id is read once per load and compared with each message's
        // sender id to set the owner flag.
        long meServerId = new MeDatabase().getMe().getServerId();
        // The cache lives only for this call, so avatars are read again on each load.
        HashMap<Long, String> usernamesAndAvatarsUrls = new HashMap<>();
        List<LoadedChatMessageDTO> messageDTOS = new ArrayList<>();
        for (ChatMessageEntity chatMessageEntity : messageEntities) {
            String userAvatarUrl = getAvatarURL(chatORMController, usernamesAndAvatarsUrls,
                    chatMessageEntity.fromUserServerId);
            messageDTOS.add(mapMessageEntityToMessageDTO(chatMessageEntity, userAvatarUrl, meServerId));
        }
        return messageDTOS;
    }

    private LoadedChatMessageDTO mapMessageEntityToMessageDTO(ChatMessageEntity entity,
            String userAvatarUrl, long meServerId) {
        // For example, with a current user server id of 7, a message from sender 7 is marked as
        // own and a message from sender 9 is not.
        boolean isOwner = meServerId == entity.fromUserServerId;
        return new LoadedChatMessageDTO(entity.serverId,
                entity.fromUsername,
                entity.message,
                entity.createdAt,
                userAvatarUrl,
                isOwner,
                entity.pendingToSend,
                entity.userEntity.id);
    }

    /**
     * this method check if the avatar of the user given as a parameter was already stored in the map
     * this is because we want to avoid a lot of calls to the DB just to get the same information,
     * and we assume than the avatar of each user won't change in real time
     */
    private String getAvatarURL(ChatORMController chatORMController,
            HashMap<Long, String> usernamesAndAvatarsUrls, long userServerId) {

        String userAvatarUrl = "";
        if (usernamesAndAvatarsUrls.get(userServerId) == null) {
            //We don't have this avatar already in memory
            userAvatarUrl = chatORMController.getAvatarByUserServerId(userServerId);
            // Empty URLs are not cached, so a sender without an avatar is queried again for each
            // of their messages. Three such messages hit the store three times.
            if (!userAvatarUrl.isEmpty()) {
                usernamesAndAvatarsUrls.put(userServerId, userAvatarUrl);
            }
        } else {
            //We have it in memory, we get it from the hashmap
            userAvatarUrl = usernamesAndAvatarsUrls.get(userServerId);
        }
        return userAvatarUrl;
    }

    private class StartLoadingChatMessagesAsyncTask extends
            AsyncTask<Long, Void, List<LoadedChatMessageDTO>> {

        @Override
        protected List<LoadedChatMessageDTO> doInBackground(Long... params) {
            long localId = params[0];
            ChatORMController chatORMController = new ChatORMController();
            // The channel entity is found by local id first, and its messages are then read
            // through it.
            List<ChatMessageEntity> messageEntities =
                    chatORMController.getMessages(chatORMController.getChatByLocalId(localId));
            return mapMessageEntitiesToMessageDTOs(messageEntities, chatORMController);
        }

        @Override
        protected void onPostExecute(List<LoadedChatMessageDTO> loadedChatMessageDTOS) {
            super.onPostExecute(loadedChatMessageDTOS);
            listener.onLoadChatMessages(loadedChatMessageDTOS);
        }
    }

    /**
     * Callback that receives the mapped messages on the main thread.
     */
    public interface OnLoadChatMessagesListener {
        void onLoadChatMessages(List<LoadedChatMessageDTO> chatMessageDTOs);
    }
}
