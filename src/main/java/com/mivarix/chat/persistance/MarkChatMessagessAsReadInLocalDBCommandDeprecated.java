/*
 * Marks all messages of one channel as read in the local store and resets that channel's
 * unattended mentions counter, working in the background. It then notifies an optional listener on
 * the main thread.
 */
package com.mivarix.chat.persistance;

import android.os.AsyncTask;

import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.data.storage.orm.ChatORMController;

public class MarkChatMessagessAsReadInLocalDBCommandDeprecated
        implements DeprecatedAsyncCommand {

    private final long localId;

    private OnFinishedCommandListener listener;

    public MarkChatMessagessAsReadInLocalDBCommandDeprecated(long localId) {
        this.localId = localId;
    }

    @Override public void execute(OnFinishedCommandListener onFinishedCommandListener) {
        this.listener = onFinishedCommandListener;
        MarkMessagesAsReadAsyncTask markMessagesAsReadAsyncTask = new MarkMessagesAsReadAsyncTask();
        markMessagesAsReadAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class MarkMessagesAsReadAsyncTask extends AsyncTask<Void, Void, Void> {

        @Override protected Void doInBackground(Void... voids) {

                ChatORMController chatORMController = new ChatORMController();
                // The read marking needs the channel entity, which is looked up by local id, while
                // the counter reset takes the local id directly.
                chatORMController.markAllMessagesOfAChannelAsRead(chatORMController.getChatByLocalId(localId));
                chatORMController.cleanTheUnattendedMentionsCounter(localId);
            return null;
        }

        @Override protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null listener is allowed, and the store changes still happen without it.
            if (listener != null) {
                listener.onFinishedCommand(null, null);
            }
        }
    }
}
