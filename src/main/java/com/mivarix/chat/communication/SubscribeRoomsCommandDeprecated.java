/*
 * Joins a list of chat rooms over the shared XMPP connection, running up to twenty joins at once
 * on the AsyncTask thread pool. execute gets the RealTimeReceiver singleton and its connection.
 * The launch loop then walks the channel list from where it last stopped, passing over rooms
 * already in the receiver's map and starting a background join for each of the rest, until twenty
 * are running. Each finished join stores its room only on success, frees a slot and runs the same
 * check again. That check refills the free slots and calls the listener once every room has been
 * handled, whether its join succeeded or not.
 */
package com.mivarix.chat.communication;

import android.os.AsyncTask;

import com.mivarix.Application;
import com.mivarix.chat.model.chat.ChannelDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.utils.LogManager;

import java.util.List;

import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.muc.DiscussionHistory;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;

public class SubscribeRoomsCommandDeprecated implements DeprecatedAsyncCommand {

    /**
     * Taken from the receiver in execute; when it is null, nothing is started and no slot is ever
     * refilled.
     */
    private XMPPConnection connection;
    private final List<ChannelDTO> channelDTOs;
    private DeprecatedAsyncCommand.OnFinishedCommandListener listener;
    /**
     * Starts at the full list size and is decremented when a join task finishes or a channel is
     * passed over.
     */
    private int roomsToProcess;
    private RealTimeReceiver xmppModule;

    /**
     * Index of the next channel the launch loop looks at; it only moves forward, so each channel
     * is considered once.
     */
    private int nextChannelToJoin = 0;
    /**
     * Joins started but not yet finished; it is capped at THREAD_POOL_SIZE and lowered in
     * onPostExecute.
     */
    private int runningThreads = 0;

    private final static int THREAD_POOL_SIZE = 20;

    public SubscribeRoomsCommandDeprecated(List<ChannelDTO> channelDTOs) {
        this.channelDTOs = channelDTOs;
        // An empty list gives zero here, so the first check reports completion at once when a
        // connection exists.
        roomsToProcess = channelDTOs.size();
    }

    @Override
    public void execute(DeprecatedAsyncCommand.OnFinishedCommandListener listener) {
        this.listener = listener;
        this.xmppModule = RealTimeReceiver.getInstance();
        this.connection = xmppModule.getConnection();
        subscribeToRooms();
    }

    private void subscribeToRooms() {
        // With no connection no room can be joined, so completion ("all rooms joined") is not
        // reported; the next authentication subscribes again.
        if (connection != null) {
            checkIfAllRoomsWereProcessed();
        }
    }

    /**
     * Runs at start and after every finished join. Refills the free slots with further joins and
     * reports completion once no rooms are left.
     */
    private void checkIfAllRoomsWereProcessed() {
        launchAllPossibleJoinsInParallel();
        if (roomsToProcess == 0 && listener != null) {
            listener.onFinishedCommand(null, null);
        }
    }

    private void launchAllPossibleJoinsInParallel() {
        while (nextChannelToJoin < channelDTOs.size() && runningThreads < THREAD_POOL_SIZE && connection != null) {
            ChannelDTO channelDTO = channelDTOs.get(nextChannelToJoin);
            // A room already in the receiver's map counts as processed without using a slot.
            // Example: if the first 23 channels of 25 include 3 already joined, the first pass
            // starts 20 joins, passes over those 3, and leaves 2 for later refills.
            if (xmppModule.getMultiUserChats().get(channelDTO.channelId()) == null) {
                new subscribeToRoomAsyncTask(channelDTO.channelId(), connection, xmppModule).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                runningThreads++;
            } else {
                roomsToProcess--;
            }
            nextChannelToJoin++;
        }
    }

    private class subscribeToRoomAsyncTask extends AsyncTask<Void, Void, Boolean> {
        String roomId;
        XMPPConnection connection;
        RealTimeReceiver xmppModule;
        MultiUserChat multiUserChat;

        public subscribeToRoomAsyncTask(String roomId, XMPPConnection connection, RealTimeReceiver xmppModule) {
            this.roomId = roomId;
            this.connection = connection;
            this.xmppModule = xmppModule;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            if (connection != null) {
                multiUserChat = MultiUserChatManager.getInstanceFor(connection).getMultiUserChat(roomId);
                try {
                    DiscussionHistory mHistory = new DiscussionHistory();
                    // Zero stanzas asks the room to send no past messages on join.
                    mHistory.setMaxStanzas(0);
                    multiUserChat.join(XMPPChatUtils.getOwnUsername(), null, mHistory,
                            SmackConfiguration.getDefaultPacketReplyTimeout());
                    return true;
                } catch (SmackException.NoResponseException e) {
                    LogManager.error(this, "subscribeToRoomAsyncTask", e.toString());
                } catch (SmackException.NotConnectedException e) {
                    LogManager.error(this, "subscribeToRoomAsyncTask", e.toString());
                } catch (XMPPException e) {
                    LogManager.error(this, "subscribeToRoomAsyncTask", e.toString());
                } catch (RuntimeException e) {
                    // After a logout, a runtime failure is dropped and the join returns false;
                    // otherwise it is logged and rethrown.
                    if (!Application.getInstance().wasPerformedALogout.get()) {
                        LogManager.error(this, "subscribeToRoomAsyncTask", e.toString());
                        throw e;
                    }
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean subscriptionCorrect) {
            super.onPostExecute(subscriptionCorrect);
            if (subscriptionCorrect) {
                // Only a successful join is stored, so a later run of this command tries again for
                // rooms whose join failed.
                xmppModule.putMultiUserChat(roomId, multiUserChat);
            }
            roomsToProcess--;
            runningThreads--;
            checkIfAllRoomsWereProcessed();
        }
    }
}
