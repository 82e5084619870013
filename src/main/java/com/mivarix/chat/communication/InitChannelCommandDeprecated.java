/*
 * Resolves a channel description into a stored channel record on a background thread and reports
 * the result to a listener. execute keeps the listener and starts an AsyncTask. In the background
 * it builds a full channel from the local user (one-to-one) or project (room) named by the
 * reference id, adds the device name, and looks the channel up in the chat store, creating it
 * first if it is absent. The stored record is mapped back to a ChannelDTO and passed to the
 * listener on the main thread.
 */
package com.mivarix.chat.communication;

import android.os.AsyncTask;

import com.mivarix.chat.model.chat.ChannelDTO;
import com.mivarix.chat.model.chat.ChannelTypeDTO;
import com.mivarix.chat.model.chat.ChatUserConnectionStatusDTO;
import com.mivarix.chat.model.chat.ImmutableChannelDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.chat.persistance.Mapper;
import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.ProjectsORMController;
import com.mivarix.data.storage.orm.UsersORMController;
import com.mivarix.data.storage.orm.entity.ChannelEntity;
import com.mivarix.data.storage.orm.entity.ProjectEntity;
import com.mivarix.data.storage.orm.entity.UserEntity;

public class InitChannelCommandDeprecated implements DeprecatedAsyncCommand<ChannelDTO> {

    /**
     * Set by execute and read only in onPostExecute; a second execute before the first finishes
     * replaces it, so both results go to the newer listener.
     */
    private OnFinishedCommandListener<ChannelDTO> listener;

    /**
     * Only its type and referenceId are read; every other field of the result is rebuilt from
     * local data.
     */
    private final ChannelDTO channelToInit;

    public InitChannelCommandDeprecated(ChannelDTO channelDTO) {
        this.channelToInit = channelDTO;
    }

    @Override
    public void execute(OnFinishedCommandListener<ChannelDTO> listener) {
        this.listener = listener;
        InitChannelAsyncTask task = new InitChannelAsyncTask();
        task.execute();
    }

    /**
     * Loads the user whose server id is the reference id; the chat id comes from the username and
     * the title joins first and last name with one space, e.g. first "A" and last "B" give "A B".
     */
    private ImmutableChannelDTO.Builder initChannelOneToOne() {
        long channelReferenceId = channelToInit.referenceId();
        UserEntity user = new UsersORMController().getUserByServerId(channelReferenceId);
        String channelId = XMPPChatUtils.getChatOneToOneId(user.username);
        String title = user.firstName + " " + user.lastName;

        return ImmutableChannelDTO.builder().channelId(channelId).title
                (title).type(ChannelTypeDTO.ONE_TO_ONE).chatUserConnectionStatus(getChatUserConnectivityStatusDTO
                (user.connectionStatus)).referenceId(channelReferenceId).localReferenceId(user.id);
    }


    // 0 = online, 1 = away, 2 = busy; anything else is offline
    private ChatUserConnectionStatusDTO getChatUserConnectivityStatusDTO(int connectionStatus) {
        ChatUserConnectionStatusDTO chatUserConnectionStatusDTO = ChatUserConnectionStatusDTO.OFFLINE;
        switch (connectionStatus) {
            case 0:
                chatUserConnectionStatusDTO = ChatUserConnectionStatusDTO.ONLINE;
                break;
            case 1:
                chatUserConnectionStatusDTO = ChatUserConnectionStatusDTO
                        .AWAY;
                break;
            case 2:
                chatUserConnectionStatusDTO = ChatUserConnectionStatusDTO
                        .BUSY;
                break;
        }
        return chatUserConnectionStatusDTO;
    }

    /**
     * The room id is derived from the reference id itself, while the title and local id come from
     * the project stored under that server id.
     */
    private ImmutableChannelDTO.Builder initChannelRoom() {
        long channelReferenceId = channelToInit.referenceId();
        String channelId = XMPPChatUtils.getChatRoomId(channelReferenceId);

        ProjectsORMController projectsORMController = new ProjectsORMController();
        ProjectEntity project = projectsORMController.getProjectByServerId(channelReferenceId);
        String title = project.name;

        return ImmutableChannelDTO.builder().channelId(channelId).title(title)
                .type(ChannelTypeDTO.ROOM).localReferenceId(project.id).referenceId(channelReferenceId);
    }

    /**
     * Types other than ONE_TO_ONE and ROOM match no case, so nothing is written for them.
     */
    private void createChannel(ChannelDTO channelDTO, ChatORMController chatORMController) {
        ChannelTypeDTO channelType = channelDTO.type();
        switch (channelType) {
            case ONE_TO_ONE:
                createChannelOneToOne(channelDTO, chatORMController);
                break;
            case ROOM:
                createChannelRoom(channelDTO, chatORMController);
                break;

        }
    }

    private void createChannelOneToOne(ChannelDTO channelDTO, ChatORMController chatORMController) {
        String id = channelDTO.channelId();
        String title = channelDTO.title();
        long localReferenceId = channelDTO.localReferenceId();
        long referenceId = channelDTO.referenceId();
        // Server reference id comes before local id; both are longs, so swapping them would still
        // compile but store the wrong values.
        chatORMController.addOrUpdateOneToOneChannel(id, title, referenceId, localReferenceId);
    }

    private void createChannelRoom(ChannelDTO channelDTO, ChatORMController chatORMController) {
        String id = channelDTO.channelId();
        String title = channelDTO.title();

        long localReferenceId = channelDTO.localReferenceId();
        long referenceId = channelDTO.referenceId();

        chatORMController.addOrUpdateRoomChannel(id, title, referenceId, localReferenceId);
    }

    /**
     * doInBackground runs off the main thread for the store reads and writes, and onPostExecute
     * then runs on the main thread.
     */
    private class InitChannelAsyncTask extends AsyncTask<Void, Void, ChannelDTO> {
        @Override
        protected ChannelDTO doInBackground(Void... params) {

            ImmutableChannelDTO.Builder channelBuilder = null;
            ChatORMController chatORMController = new ChatORMController();
            // channel kind used by the ORM: 0 for one-to-one, 1 otherwise
            int channelKind = 1;
            // channelKind must agree with the type so that getChannel queries the same kind of
            // channel that createChannel writes.
            switch (channelToInit.type()) {
                case ONE_TO_ONE:
                    channelKind = 0;
                    channelBuilder = initChannelOneToOne();
                    break;
                case ROOM:
                    channelKind = 1;
                    channelBuilder = initChannelRoom();
                    break;
            }

            String deviceName = XMPPChatUtils.getDeviceName();
            // The device name is added after the type-specific fields and before build.
            channelBuilder.deviceName(deviceName);

            ChannelDTO channelDTO = channelBuilder.build();

            // An existing channel is reused; only when the lookup finds none is one created and
            // read back, so the returned record comes from the store either way.
            ChannelEntity channel = chatORMController.getChannel(channelDTO.referenceId(), channelKind);
            if (channel == null) {
                createChannel(channelDTO, chatORMController);
                channel = chatORMController.getChannel(channelDTO.referenceId(), channelKind);
            }
            return Mapper.map(channel);
        }

        @Override
        protected void onPostExecute(ChannelDTO channelDTO) {
            super.onPostExecute(channelDTO);

            // The second argument is null on this path.
            listener.onFinishedCommand(channelDTO, null);
        }
    }
}
