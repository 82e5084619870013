/*
 * Persists a chat user's device status change off the main thread. execute stores the listener and
 * starts an AsyncTask whose background step reads the current XMPP connection and computes an
 * overall user status from the device status and the roster. It then loads the user entity by the
 * username taken from the chat id, writes the device row and, only when the status differs from
 * the stored one, the user's connectivity status. The listener is then called on the main thread
 * with two null arguments, even when nothing was written.
 */
package com.mivarix.chat.persistance;

import android.os.AsyncTask;

import com.mivarix.chat.ChatUserConnectivity;
import com.mivarix.chat.communication.RealTimeReceiver;
import com.mivarix.chat.communication.XMPPChatUtils;
import com.mivarix.chat.model.chat.ChatUserConnectionStatusDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.UsersORMController;
import com.mivarix.data.storage.orm.entity.UserEntity;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.roster.Roster;

/**
 * Command that updates the persisted data about chat connections if needed.
 *
 */
public class StoreStatusChangeCommandDeprecated implements DeprecatedAsyncCommand<Void> {

    /**
     * Supplies the chat user id, device name, device status and mobile flag that every step below
     * reads.
     */
    private final StatusChangeDTO statusChangeDTO;
    /**
     * Set by execute and read only in onPostExecute; it stays null until execute runs.
     */
    private OnFinishedCommandListener<Void> listener;

    public StoreStatusChangeCommandDeprecated(StatusChangeDTO statusChangeDTO) {
        this.statusChangeDTO = statusChangeDTO;
    }

    @Override
    public void execute(OnFinishedCommandListener<Void> listener) {
        this.listener = listener;
        // The thread pool executor lets this task run in parallel with other AsyncTasks instead of
        // queueing on the default serial executor.
        new StoreStatusChangeAsyncTasks().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class StoreStatusChangeAsyncTasks extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            XMPPConnection connection = RealTimeReceiver.getInstance().getConnection();
            // Without a connection the roster cannot be read, so nothing is stored, but
            // onPostExecute still notifies the listener.
            if (connection != null) {
                // The overall status is computed before the user lookup, so the roster is queried
                // even when the user turns out to be unknown.
                ChatUserConnectionStatusDTO status = getGeneralUserConnectionStatus(connection);
                ChatORMController chatORMController = new ChatORMController();
                String userName = XMPPChatUtils.getUsernameFromChatId(statusChangeDTO.getChatUserId());
                UserEntity user = new UsersORMController().getUserByUsername(userName);
                // An unknown username means no device or user rows are touched.
                if (user != null) {
                    // The device row is written before the user status, using the raw device
                    // status rather than the computed overall status.
                    updateDeviceEntity(user, chatORMController);
                    updateUserEntityIfRequired(user, chatORMController, status);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (listener != null) {
                listener.onFinishedCommand(null, null);
            }
        }

    }

    /**
     * A device that reports BUSY decides the overall status by itself. Any other device status is
     * replaced by the roster's presence for the user. For example, a device going AWAY while
     * another resource is ONLINE yields ONLINE.
     */
    private ChatUserConnectionStatusDTO getGeneralUserConnectionStatus(XMPPConnection connection) {
        ChatUserConnectionStatusDTO status = statusChangeDTO.getDeviceStatus();
        switch (status) {
            case BUSY:
                //The device cannot have higher priority.
                break;
            case OFFLINE:
            case AWAY:
            default:
                status = getUserConnectionStatusOfTheHighestUserPresence(connection,
                                statusChangeDTO.getChatUserId());
        }
        return status;
    }

    private ChatUserConnectionStatusDTO getUserConnectionStatusOfTheHighestUserPresence(XMPPConnection connection,
                                                                                        String userId) {
        Roster roster = Roster.getInstanceFor(connection);
        // Smack's Roster returns the presence of the user's highest-priority resource, or an
        // unavailable presence when none is known.
        Presence presence = roster.getPresence(userId);
        ChatUserConnectivity.Types userConnectivityState = ChatUserConnectivity.retrieveUserConnectivityState(presence);
        // Any connectivity type not listed below falls back to OFFLINE.
        ChatUserConnectionStatusDTO status = ChatUserConnectionStatusDTO.OFFLINE;
        switch (userConnectivityState) {
            case ONLINE:
                status = ChatUserConnectionStatusDTO.ONLINE;
                break;
            case AWAY:
                status = ChatUserConnectionStatusDTO.AWAY;
                break;
            case BUSY:
                status = ChatUserConnectionStatusDTO.BUSY;
                break;
        }
        return status;
    }

    private void updateDeviceEntity(UserEntity user, ChatORMController chatORMController) {
        // An OFFLINE device is removed by name instead of being stored with an OFFLINE status.
        if (statusChangeDTO.getDeviceStatus() == ChatUserConnectionStatusDTO.OFFLINE) {
            chatORMController.deleteChatUserDevice(user, statusChangeDTO.getDeviceName());
        } else {
            chatORMController.addOrUpdateDevice(user, statusChangeDTO.getDeviceName(),
                    statusChangeDTO.getDeviceStatus(), statusChangeDTO.isMobile());
        }
    }

    private void updateUserEntityIfRequired(UserEntity user, ChatORMController chatORMController,
                                            ChatUserConnectionStatusDTO status) {
        // Skips the write when the stored status already matches. For example, a stored 2 maps to
        // BUSY, and a computed BUSY causes no update.
        if (isThereAnUpdateOfPresence(user.connectionStatus, status)) {
            String username = XMPPChatUtils.getUsernameFromChatId(statusChangeDTO.getChatUserId());
            chatORMController.updateConnectivityStatusOfUser(username, status);
        }
    }

    private boolean isThereAnUpdateOfPresence(int userPersistedConnectionStatus, ChatUserConnectionStatusDTO userChatStatus) {
        ChatUserConnectionStatusDTO persistedChatStatus = getStatusDTO(userPersistedConnectionStatus);
        return persistedChatStatus != userChatStatus;
    }

    /**
     * Maps the stored int to a status: 0 gives ONLINE, 1 gives AWAY, 2 gives BUSY, and any other
     * value gives OFFLINE.
     */
    private ChatUserConnectionStatusDTO getStatusDTO(int connectionStatus) {
        ChatUserConnectionStatusDTO dtoStatus = ChatUserConnectionStatusDTO.OFFLINE;
        switch (connectionStatus) {
            case 0:
                dtoStatus = ChatUserConnectionStatusDTO.ONLINE;
                break;
            case 1:
                dtoStatus = ChatUserConnectionStatusDTO.AWAY;
                break;
            case 2:
                dtoStatus = ChatUserConnectionStatusDTO.BUSY;
                break;
        }
        return dtoStatus;
    }

}
