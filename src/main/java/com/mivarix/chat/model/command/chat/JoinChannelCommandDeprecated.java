/*
 * Joins a one-to-one or room channel on the server through the injected ChannelsApi. It then
 * copies the returned server id and mute end time into the locally stored channel row and returns
 * that row as a ChannelDTO. A null Channel from the API gives a null DTO, which onPostExecute
 * reports as a CommandErrorDTO; success passes the DTO with no error. The background step reads
 * the API field and the local id, and the main-thread step reads the listener.
 */
package com.mivarix.chat.model.command.chat;

import android.os.AsyncTask;

import com.mivarix.Application;
import com.mivarix.chat.model.chat.ChannelDTO;
import com.mivarix.chat.model.chat.ChannelTypeDTO;
import com.mivarix.chat.model.command.CommandErrorDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.chat.persistance.Mapper;
import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;
import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.entity.ChannelEntity;
import com.mivarix.domain.entities.Channel;
import com.mivarix.utils.LogManager;

import javax.inject.Inject;

public class JoinChannelCommandDeprecated implements DeprecatedAsyncCommand<ChannelDTO>{

    @Inject
    ChannelsApi channelsApi;
    private final ChannelTypeDTO channelType;
    private final long referenceId;
    private DeprecatedAsyncCommand.OnFinishedCommandListener<ChannelDTO> listener;
    private long channelLocalId;

    public JoinChannelCommandDeprecated(ChannelTypeDTO channelType, long referenceId, long channelLocalId){
        // Injection runs first in the constructor; channelsApi stays null until it does, and the
        // background task depends on it.
        Application.getInstance().getHexagonalComponent().inject(this);
        this.channelType = channelType;
        this.referenceId = referenceId;
        this.channelLocalId = channelLocalId;
    }

    @Override
    public void execute(OnFinishedCommandListener<ChannelDTO> listener) {
        this.listener = listener;
        new JoinChannelAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    private class JoinChannelAsyncTask extends AsyncTask<Void, Void, ChannelDTO> {

        @Override
        protected ChannelDTO doInBackground(Void... params) {
            Channel channel = null;
            ChannelDTO channelDTO = null;

            //Depending on the channel type, the corresponding endpoint is called
            switch (channelType) {
                case ONE_TO_ONE:
                    channel = channelsApi.joinOneToOneChannel(referenceId);
                    break;
                case ROOM:
                    channel = channelsApi.joinRoomChannel(referenceId);
                    break;
            }
            if(channel != null){
                long channelServerId = channel.getServerId();
                long mutedUntil = channel.getMutedUntil();
                channelDTO = getChannelDTO(channelServerId, mutedUntil);
            }
            return channelDTO;
        }

        @Override
        protected void onPostExecute(ChannelDTO channelDTO) {
            super.onPostExecute(channelDTO);

            if(channelDTO != null) {
                LogManager.debug(this, "onPostExecute", "Channel joined");
                if (listener != null) {
                    listener.onFinishedCommand(channelDTO, null);
                }
            }
            else {
                LogManager.debug(this, "onPostExecute", "Projects: ERROR with endpoint");
                if (listener != null) {
                    listener.onFinishedCommand(null, new CommandErrorDTO());
                }
            }
        }
    }
    /**
     * Loads the row by channelLocalId, overwrites serverId and mutedUntil, saves it and maps the
     * updated entity. The row must exist, because the entity is used without a null check.
     */
    private ChannelDTO getChannelDTO(long channelServerId, long mutedUntil){
        ChatORMController controller = new ChatORMController();
        ChannelEntity channelEntity = controller.getChatByLocalId(channelLocalId);
        channelEntity.serverId = channelServerId;
        channelEntity.mutedUntil = mutedUntil;
        controller.updateChat(channelEntity);
        return Mapper.map(channelEntity);
    }
}
