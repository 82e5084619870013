/*
 * Writes the given chat rooms through ChatORMController on a thread-pool AsyncTask. It then calls
 * the listener on the main thread with two null arguments.
 */
package com.mivarix.chat.persistance;

import android.os.AsyncTask;

import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.data.storage.orm.ChatORMController;

import java.util.List;

/**
 * Uses the raw DeprecatedAsyncCommand type, so the listener carries no result type.
 */
public class UpdateRoomsCommandDeprecated implements DeprecatedAsyncCommand {

    private final List<ChatRoomDTO> chatRoomDTOs;
    private OnFinishedCommandListener listener;

    public UpdateRoomsCommandDeprecated(List<ChatRoomDTO> chatRoomDTOs) {
        this.chatRoomDTOs = chatRoomDTOs;
    }

    @Override
    public void execute(OnFinishedCommandListener listener) {
        this.listener = listener;
        new UpdateRoomsAsyncTasks().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class UpdateRoomsAsyncTasks extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            ChatORMController chatORMController = new ChatORMController();
            // The whole list goes to the ORM in one call; adding new rooms or updating existing
            // ones is left to ChatORMController.
            chatORMController.addOrUdateRoomChannels(chatRoomDTOs);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Always called with null arguments, because the background step returns no result.
            listener.onFinishedCommand(null, null);
        }
    }
}
