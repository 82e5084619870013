/*
 * Marks one message, found by its local id, as sent in the background and reports the id of the
 * channel it belongs to. If the message is not found, nothing changes and the listener gets a null
 * result with an error DTO.
 */
package com.mivarix.chat.persistance;

import android.os.AsyncTask;

import com.mivarix.chat.model.command.CommandErrorDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.entity.ChatMessageEntity;

public class MarkMessagesAsSentCommandDeprecated implements DeprecatedAsyncCommand<Long> {

    private final long messageLocalId;

    private OnFinishedCommandListener<Long> listener;

    public MarkMessagesAsSentCommandDeprecated(long messageLocalId) {
        this.messageLocalId = messageLocalId;
    }

    @Override public void execute(OnFinishedCommandListener<Long> onFinishedCommandListener) {
        this.listener = onFinishedCommandListener;
        MarkMessagesAsReadAsyncTask markMessagesAsReadAsyncTask = new MarkMessagesAsReadAsyncTask();
        markMessagesAsReadAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class MarkMessagesAsReadAsyncTask extends AsyncTask<String, Void, ChatMessageEntity> {

        @Override protected ChatMessageEntity doInBackground(String... streamIdAndChatUserId) {
            ChatORMController chatORMController = new ChatORMController();
            ChatMessageEntity chatMessageEntity =
                chatORMController.getMessageByLocalId(messageLocalId);
            if (chatMessageEntity != null) {
                // Marking uses the entity's own id as read back from the store.
                chatORMController.markMessageAsSent(chatMessageEntity.id);
            }
            return chatMessageEntity;
        }

        @Override protected void onPostExecute(ChatMessageEntity chatMessageEntity) {
            super.onPostExecute(chatMessageEntity);
            // With no listener the update still happens, but no one is told about it.
            if (listener != null) {
                if (chatMessageEntity != null) {
                    // The channel id is read through the message's channel entity, so that
                    // relation must be loaded. For example, a message in channel 12 gives the
                    // result 12.
                    listener.onFinishedCommand(chatMessageEntity.channelEntity.id, null);
                } else {
                    listener.onFinishedCommand(null, new CommandErrorDTO());
                }
            }
        }
    }
}
