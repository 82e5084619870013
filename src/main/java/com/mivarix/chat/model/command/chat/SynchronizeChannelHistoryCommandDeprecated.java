/*
 * Synchronizes a channel's recent message history and reports success as a Boolean. execute
 * rejects a channel with server id 0 straight away. Otherwise a background task loads the last
 * synchronized and last stored messages (up to 30 each) from the local database into fields. On
 * the main thread those fields are then passed to SyncLastMessagesCommand, whose error result
 * becomes the final answer. The fields are written by the task before performASynchronization
 * reads them, and that order is what keeps the chain working.
 */
package com.mivarix.chat.model.command.chat;

import android.os.AsyncTask;

import com.mivarix.chat.model.command.CommandErrorDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.chat.model.command.sync.SyncLastMessagesCommand;
import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.entity.ChannelEntity;
import com.mivarix.data.storage.orm.entity.ChatMessageEntity;

import java.util.List;

public class SynchronizeChannelHistoryCommandDeprecated implements DeprecatedAsyncCommand<Boolean> {
    /**
     * Used both as the local query limit and as the count passed to SyncLastMessagesCommand.
     */
    private static int NUM_OF_MESSAGES_TO_SYNCHRONIZE = 30;
    private long channelLocalId;
    private long channelServerId;
    private List<ChatMessageEntity> lastChatMessagesSynchronizedEntities;
    private List<ChatMessageEntity> lastChatMessagesEntities;
    private OnFinishedCommandListener<Boolean> listener;

    public SynchronizeChannelHistoryCommandDeprecated(long channelLocalId, long channelServerId) {
        this.channelLocalId = channelLocalId;
        this.channelServerId = channelServerId;
    }

    @Override
    public void execute(OnFinishedCommandListener<Boolean> listener) {
        this.listener = listener;
        // A server id of 0 means the channel cannot be synced on the server, so no background work
        // starts.
        if (channelServerId != 0) {
            new SynchronizeChannelHistoryAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } else if (listener != null) {
            // Ends with an error object, so the listener receives false.
            finishCommand(new CommandErrorDTO());
        }
    }

    private class SynchronizeChannelHistoryAsyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            ChatORMController controller = new ChatORMController();
            ChannelEntity channelEntity = controller.getChatByLocalId(channelLocalId);

            // Both lists come from the same channel entity and the same limit, which gives the
            // sync command matching windows to compare.
            lastChatMessagesSynchronizedEntities = controller.getLastChatMessagesSynchronized(channelEntity, NUM_OF_MESSAGES_TO_SYNCHRONIZE);
            lastChatMessagesEntities = controller.getLastChatMessages(channelEntity, NUM_OF_MESSAGES_TO_SYNCHRONIZE);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Starts the sync from the main thread only after both lists have been loaded.
            performASynchronization();
        }
    }

    /**
     * The raw listener type is used here, so the sync command's result value is ignored and only
     * its error matters.
     */
    private void performASynchronization() {
        new SyncLastMessagesCommand(channelServerId, NUM_OF_MESSAGES_TO_SYNCHRONIZE,
                lastChatMessagesSynchronizedEntities, lastChatMessagesEntities).execute(new OnFinishedCommandListener() {

            @Override
            public void onFinishedCommand(Object o, CommandErrorDTO commandErrorDTO) {
                // Whatever error the sync command returns is passed on unchanged to decide
                // success.
                finishCommand(commandErrorDTO);
            }
        });
    }

    private void finishCommand(CommandErrorDTO commandErrorDTO) {
        if (listener != null) {
            // Success is true exactly when no error was given; for example a CommandErrorDTO leads
            // to false and null leads to true.
            listener.onFinishedCommand(commandErrorDTO == null, null);
        }
    }
}
