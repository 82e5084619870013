/*
 * Fills in the chat room id of each given ChatRoomDTO from its project id on a thread-pool
 * AsyncTask. It then hands the same list, changed in place, to the listener on the main thread,
 * with null as the second argument.
 */
package com.mivarix.chat.persistance;

import android.os.AsyncTask;

import com.mivarix.chat.communication.XMPPChatUtils;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;

import java.util.List;

/**
 * This command transforms the projectIds of the given chatRooms into channels ids for the chat.
 *
 */
public class TranslateProjectIdsIntoChatRoomIdsCommandDeprecated
        implements DeprecatedAsyncCommand<List<ChatRoomDTO>> {

    private List<ChatRoomDTO> chatRoomDTOs;
    private OnFinishedCommandListener<List<ChatRoomDTO>> listener;

    public TranslateProjectIdsIntoChatRoomIdsCommandDeprecated(List<ChatRoomDTO> chatRoomDTOs) {
        this.chatRoomDTOs = chatRoomDTOs;
    }

    @Override
    public void execute(OnFinishedCommandListener<List<ChatRoomDTO>> listener) {
        this.listener = listener;
        new TranslateIdsAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class TranslateIdsAsyncTask extends AsyncTask<Void, Void, List<ChatRoomDTO>> {
        @Override
        protected List<ChatRoomDTO> doInBackground(Void... params) {
            // The DTOs are changed in place, so the caller's list and objects already carry the
            // new ids before the listener runs.
            for (ChatRoomDTO chatRoomDTO : chatRoomDTOs) {
                String chatRoomId = XMPPChatUtils.getChatRoomId(chatRoomDTO.getProjectId());
                chatRoomDTO.setChatRoomId(chatRoomId);
            }
            // The returned list is the same instance that was passed to the constructor, not a
            // copy.
            return chatRoomDTOs;
        }

        @Override
        protected void onPostExecute(List<ChatRoomDTO> translatedChatRoomDTOs) {
            super.onPostExecute(translatedChatRoomDTOs);
            // Runs on the main thread; the listener is whatever execute stored last.
            listener.onFinishedCommand(translatedChatRoomDTOs, null);
        }

    }


}
