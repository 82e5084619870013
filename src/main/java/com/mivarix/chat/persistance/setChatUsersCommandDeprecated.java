/*
 * Writes a list of chat users through ChatORMController on the shared AsyncTask thread pool, then
 * calls back on the main thread. execute stores the listener and starts a new task on each call;
 * doInBackground does the write, and onPostExecute reports completion with two null arguments.
 */
package com.mivarix.chat.persistance;

import android.os.AsyncTask;

import com.mivarix.chat.model.chat.ChatUserDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.data.storage.orm.ChatORMController;

import java.util.List;

/**
 * Stores the connection status and devices of each chat user on the matching local user.
 */
public class setChatUsersCommandDeprecated implements DeprecatedAsyncCommand {

    /**
     * Held as passed and read later on a background thread.
     */
    private final List<ChatUserDTO> chatUserDTOs;
    private OnFinishedCommandListener onFinishedCommandListener;

    public setChatUsersCommandDeprecated(List<ChatUserDTO> chatUserDTOs) {
        this.chatUserDTOs = chatUserDTOs;
    }

    @Override
    public void execute(OnFinishedCommandListener onFinishedCommandListener) {
        this.onFinishedCommandListener = onFinishedCommandListener;
        SetChatUsersAsyncTasks setChatUsersAsyncTasks = new SetChatUsersAsyncTasks();
        // The thread pool lets this write run alongside other tasks instead of queueing behind
        // them on the serial executor.
        setChatUsersAsyncTasks.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    private class SetChatUsersAsyncTasks extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // A new controller is made for each run and does the write off the main thread.
            new ChatORMController().setChatUsers(chatUserDTOs);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // The only caller passes no listener.
            if (onFinishedCommandListener != null) {
                onFinishedCommandListener.onFinishedCommand(null, null);
            }
        }
    }
}
