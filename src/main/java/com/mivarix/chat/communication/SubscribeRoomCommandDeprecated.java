/*
 * Joins the multi-user chat room of one locally stored channel in the background and reports the
 * outcome to a listener. execute keeps the listener and starts an AsyncTask on the thread pool.
 * Its background step loads the channel by local id and skips the join if the shared receiver
 * already holds that room. Otherwise it joins and records the room in the receiver's map.
 * onPostExecute then reports success, or an error, on the main thread.
 */
package com.mivarix.chat.communication;

import android.os.AsyncTask;

import com.mivarix.chat.model.command.CommandErrorDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.entity.ChannelEntity;
import com.mivarix.utils.LogManager;

import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smackx.muc.DiscussionHistory;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;

public class SubscribeRoomCommandDeprecated implements DeprecatedAsyncCommand<Void> {

    private long channelLocalId;
    /**
     * Set by execute and read in onPostExecute; when it is null, the outcome is not reported.
     */
    private DeprecatedAsyncCommand.OnFinishedCommandListener<Void> listener;

    public SubscribeRoomCommandDeprecated(long channelId) {
        this.channelLocalId = channelId;
    }

    @Override
    public void execute(DeprecatedAsyncCommand.OnFinishedCommandListener<Void> listener) {
        this.listener = listener;
        new subscribeToRoomAsyncTask()
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * A room counts as joined once its id is a key in the receiver's shared map, which this task
     * fills only after a successful join.
     */
    private boolean isRoomJoined(RealTimeReceiver receiver, String roomId){
        return receiver.getMultiUserChats().get(roomId) != null;
    }

    private class subscribeToRoomAsyncTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            RealTimeReceiver chatReceiver = RealTimeReceiver.getInstance();
            XMPPConnection connection = chatReceiver.getConnection();
            // Stays false when there is no connection, no stored channel, or a join that throws.
            boolean isSubscribed = false;

            if (connection != null) {
                ChatORMController chatORMController = new ChatORMController();
                ChannelEntity channel = chatORMController.getChatByLocalId(channelLocalId);

                if (channel != null) {
                    String roomId = channel.chatId;
                    boolean alreadyJoined = isRoomJoined(chatReceiver, roomId);
                    if (!alreadyJoined) {
                        MultiUserChatManager multiUserChatManager = MultiUserChatManager.getInstanceFor(connection);
                        MultiUserChat room = multiUserChatManager.getMultiUserChat(roomId);
                        try {
                            DiscussionHistory history = new DiscussionHistory();
                            // Zero max stanzas asks the room to send no past messages on joining.
                            history.setMaxStanzas(0);
                            // Joins under the own username, with no password, waiting up to
                            // Smack's default reply timeout.
                            room.join(XMPPChatUtils.getOwnUsername(), null, history, SmackConfiguration.getDefaultPacketReplyTimeout());
                            isSubscribed = true;
                            chatReceiver.putMultiUserChat(roomId, room);
                            isSubscribed = true;
                        } catch (Exception e) {
                            LogManager.error(this, "subscribeToRoomAsyncTask", e.toString());
                        }
                    } else {
                        // A room that is already in the map counts as success without a second
                        // join.
                        isSubscribed = true;
                    }
                }
            }
            return isSubscribed;
        }

        @Override
        protected void onPostExecute(Boolean isSubscribed) {
            super.onPostExecute(isSubscribed);
            if (listener != null) {
                if (isSubscribed) {
                    listener.onFinishedCommand(null, null);
                } else {
                    listener.onFinishedCommand(null, new CommandErrorDTO());
                }
            }
        }
    }

}
