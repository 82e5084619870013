/*
 * Leaves every room the server lists as joined by this device, then empties the receiver's room
 * map, all on one background task. The joined-room list is queried with the device's full chat
 * address, and each room is left through the same manager's MultiUserChat instance. The listener
 * is called on the main thread when the task ends, even when there was no connection or no room to
 * leave.
 */
package com.mivarix.chat.communication;

import android.os.AsyncTask;

import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.utils.LogManager;

import java.util.List;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;

public class UnsubscribeRoomsCommandDeprecated implements DeprecatedAsyncCommand {

    private OnFinishedCommandListener listener;

    @Override
    public void execute(OnFinishedCommandListener listener) {
        this.listener = listener;
        new UnsubscribeRoomsAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    private class UnsubscribeRoomsAsyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            RealTimeReceiver xmppModule = RealTimeReceiver.getInstance();
            XMPPConnection connection = xmppModule.getConnection();
            if (connection != null) {
                List<String> joinedRooms = null;
                try {
                    joinedRooms = MultiUserChatManager.getInstanceFor(connection)
                            .getJoinedRooms(XMPPChatUtils.getOwnDeviceId());
                } catch (SmackException.NoResponseException e) {
                    LogManager.error(this, "execute", e.toString());
                } catch (XMPPException.XMPPErrorException e) {
                    LogManager.error(this, "execute", e.toString());
                } catch (SmackException.NotConnectedException e) {
                    LogManager.error(this, "execute", e.toString());
                }
                // A failed query leaves the list null, so no room is left, yet the map is still
                // cleared below.
                if (joinedRooms != null) {
                    for (int index = 0; index < joinedRooms.size(); index++) {
                        String roomId = joinedRooms.get(index);
                        MultiUserChat roomMultiUserChat = MultiUserChatManager.getInstanceFor(connection)
                                .getMultiUserChat(roomId);
                        try {
                            // A leave that fails for a lost connection is logged, and the loop
                            // goes on with the next room.
                            roomMultiUserChat.leave();
                        } catch (SmackException.NotConnectedException e) {
                            LogManager.error(this, "execute", e.toString());
                        }
                    }
                }
                xmppModule.clearMultiUserChats();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            listener.onFinishedCommand(null, null);
        }
    }
}
