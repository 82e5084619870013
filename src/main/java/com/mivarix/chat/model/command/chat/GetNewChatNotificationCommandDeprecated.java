/*
 * Builds a chat push notification for a message sent by a user in a stored channel on a background
 * thread, combining the channel row from the chat store with the sender's row from the users
 * store. getNewChatNotification returns STATUS_PENDING when the channel exists but the sender is
 * not found locally. In that case doInBackground downloads users and retries, up to MAX_ATTEMPTS
 * extra times. onPostExecute then passes either the notification or a CommandErrorDTO to the
 * listener. When the channel itself is missing, the result is STATUS_CREATED with no notification,
 * so there is no retry and the listener receives null with no error.
 */
package com.mivarix.chat.model.command.chat;

import android.os.AsyncTask;

import com.mivarix.Application;
import com.mivarix.chat.model.command.CommandErrorDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.data.remote.retrofitapi.users.UsersRetrofitApi;
import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.UsersORMController;
import com.mivarix.data.storage.orm.entity.ChannelEntity;
import com.mivarix.data.storage.orm.entity.UserEntity;
import com.mivarix.data.storage.orm.users.UsersDatabase;
import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.entities.ChatPushNotification;
import com.mivarix.domain.entities.PushNotificationTargetType;
import com.mivarix.synchro.downloads.UsersDownloader;

public class GetNewChatNotificationCommandDeprecated implements DeprecatedAsyncCommand<ChatPushNotification> {

    private OnFinishedCommandListener<ChatPushNotification> listener;
    private final String username;
    private final String channelId;
    private final long channelLocalId;
    private final long channelServerId;
    private final String message;
    /**
     * Counts retries on the command instance and is never reset, so a second execute on the same
     * instance gets fewer retries or none.
     */
    private int attempts = 0;
    private final static int MAX_ATTEMPTS = 2;

    public GetNewChatNotificationCommandDeprecated(String username, String channelId, long channelLocalId, long channelServerId, String message){
        this.username = username;
        this.channelId = channelId;
        this.channelLocalId = channelLocalId;
        this.channelServerId= channelServerId;
        this.message = message;
    }

    @Override
    public void execute(OnFinishedCommandListener<ChatPushNotification> listener) {
        this.listener = listener;
        new GetNewChatNotificationAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    private class GetNewChatNotificationAsyncTask extends AsyncTask<Void, Void, ResultOperation> {

        @Override
        protected ResultOperation doInBackground(Void... params) {

            ResultOperation resultOperation = getNewChatNotification();

            // Trace: the first lookup is pending, so attempts becomes 1, users are downloaded and
            // the lookup retried. If it is still pending, attempts becomes 2 and it is retried
            // again. If that also fails, 2 < 2 ends the loop, giving three lookups and two
            // downloads in total.
            while(resultOperation.status != ResultOperation.STATUS_CREATED && attempts < MAX_ATTEMPTS){
                attempts++;

                //First try to sync just the user
                UsersRetrofitApi api = new UsersRetrofitApi();
                UsersDatabase database = new UsersDatabase(Application.getContext());
                UsersDownloader userSync = new UsersDownloader(api, database);
                userSync.getUsers();
                // The lookup is repeated after the download, so a sender that the download stored
                // locally can now be found.
                resultOperation = getNewChatNotification();
            }
            return resultOperation;
        }


        @Override
        protected void onPostExecute(ResultOperation result) {
            super.onPostExecute(result);
            // A STATUS_CREATED result with a null notification, from a missing channel, reaches
            // the listener as (null, null) rather than as an error.
            if(result.status ==  ResultOperation.STATUS_CREATED){
                listener.onFinishedCommand(result.chatPushNotification, null);
            }else{
                listener.onFinishedCommand(null, new CommandErrorDTO());
            }
        }
    }

    private ResultOperation getNewChatNotification(){

        ResultOperation result = new ResultOperation(null, ResultOperation.STATUS_PENDING) ;
        ChatORMController chatController = new ChatORMController();
        ChannelEntity chatEntity = chatController.getChatByLocalId(channelLocalId);

        if(chatEntity != null) {
            UsersORMController usersController = new UsersORMController();
            UserEntity userEntity = usersController.getUserByUsername(username);

            if(userEntity != null) {
                String imageUrl = userEntity.avatar.getAvatarUrl();
                // stored type: 0 = one to one, 1 = room
                Channel.ChannelType channelType;
                // Any stored type other than 1 becomes ONE_TO_ONE.
                if (chatEntity.type == 1) {
                    channelType = Channel.ChannelType.ROOM;
                } else {
                    channelType = Channel.ChannelType.ONE_TO_ONE;
                }
                ChatPushNotification.Builder chatPushNotificationData = new ChatPushNotification.Builder();
                chatPushNotificationData.setChannelId(channelId)
                        .setChannelTitle(chatEntity.title)
                        .setChannelType(channelType)
                        .setImage(imageUrl)
                        .setLocalTargetId(channelLocalId)
                        .setMessage(message)
                        .setFirstName(userEntity.firstName)
                        .setLastName(userEntity.lastName)
                        .setTargetId(channelServerId)
                        .setTargetType(PushNotificationTargetType.CHAT);

                // referenceId becomes the entity id for type 0 and the project id for type 1. Any
                // other type sets neither, even though it was mapped to ONE_TO_ONE above.
                if (chatEntity.type == 0) {
                    chatPushNotificationData.setEntityId(chatEntity.referenceId);
                } else if(chatEntity.type == 1){
                    chatPushNotificationData.setProjectId(chatEntity.referenceId);
                }

                result = new ResultOperation(chatPushNotificationData.build(), ResultOperation.STATUS_CREATED);
            }
        }else{
            // A missing channel gives STATUS_CREATED with no notification, which stops the retry
            // loop immediately.
            result = new ResultOperation(null, ResultOperation.STATUS_CREATED);
        }
        return result;
    }

    /**
     * Pairs a status with the notification it produced. Only STATUS_CREATED ends the retry loop,
     * and the notification is non-null only when both the channel and the sender were found.
     */
    private class ResultOperation{
        public int status;
        ChatPushNotification chatPushNotification;
        final static int STATUS_CREATED = 0;
        final static int STATUS_PENDING = 1;

        ResultOperation(ChatPushNotification pushNotification, int status){
            this.chatPushNotification = pushNotification;
            this.status = status;
        }
    }

}
