/*
 * Loads room conversations from the chat store on the AsyncTask thread pool and maps each channel
 * entity to a channel DTO through Mapper. The list goes to the listener on the main thread with no
 * error.
 */
package com.mivarix.chat.persistance;

import android.os.AsyncTask;

import com.mivarix.chat.model.chat.ChannelDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.entity.ChannelEntity;

import java.util.List;

public class GetRoomsCommandDeprecated implements DeprecatedAsyncCommand<List<ChannelDTO>> {

    private OnFinishedCommandListener<List<ChannelDTO>> listener;

    @Override
    public void execute(OnFinishedCommandListener<List<ChannelDTO>> onFinishedCommandListener) {
        // Stored for use in onPostExecute. It must be non-null, because it is called there without
        // a check.
        listener = onFinishedCommandListener;
        GetRoomsAsyncTasks getConversationsAsyncTasks = new GetRoomsAsyncTasks();
        getConversationsAsyncTasks.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class GetRoomsAsyncTasks extends AsyncTask<Void,Void,List<ChannelDTO>>{

        @Override protected List<ChannelDTO> doInBackground(Void... voids) {
            ChatORMController chatORMController = new ChatORMController();
            List<ChannelEntity> roomEntities = chatORMController.getRoomConversations();
            // The mapped list keeps the order in which the store returned the entities.
            return Mapper.mapChatRoomEntities(roomEntities);
        }

        @Override protected void onPostExecute(List<ChannelDTO> conversationDTOList) {
            super.onPostExecute(conversationDTOList);
            listener.onFinishedCommand(conversationDTOList, null);
        }
    }
}
