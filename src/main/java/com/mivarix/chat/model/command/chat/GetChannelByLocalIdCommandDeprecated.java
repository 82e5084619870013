/*
 * Loads the stored channel with the given local id on a background thread, maps the entity to a
 * ChannelDTO and passes it to the listener on the main thread with a null error. The listener must
 * be non-null because onPostExecute calls it without a check. If no entity is found, Mapper.map
 * receives null and its return value is delivered as the result.
 */
package com.mivarix.chat.model.command.chat;

import android.os.AsyncTask;

import com.mivarix.chat.model.chat.ChannelDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.chat.persistance.Mapper;
import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.entity.ChannelEntity;

public class GetChannelByLocalIdCommandDeprecated implements DeprecatedAsyncCommand<ChannelDTO>{

    private OnFinishedCommandListener<ChannelDTO> listener;
    private long channelLocalId;
    /**
     * Holds the last mapped result on the command instance after the background step has run.
     */
    private ChannelDTO channelDTO;

    public GetChannelByLocalIdCommandDeprecated(long channelLocalId) {
        this.channelLocalId = channelLocalId;
    }

    @Override
    public void execute(OnFinishedCommandListener<ChannelDTO> listener) {
        this.listener = listener;
        new GetChannelByLocalIdAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class GetChannelByLocalIdAsyncTask extends AsyncTask<Void, Void, ChannelDTO> {

        @Override
        protected ChannelDTO doInBackground(Void... params) {
            ChatORMController controller = new ChatORMController();
            ChannelEntity chatByLocalId = controller.getChatByLocalId(channelLocalId);
            channelDTO = Mapper.map(chatByLocalId);
            return channelDTO;
        }

        @Override
        protected void onPostExecute(ChannelDTO aChatDTO) {
            super.onPostExecute(aChatDTO);
            listener.onFinishedCommand(aChatDTO, null);
        }
    }
}
