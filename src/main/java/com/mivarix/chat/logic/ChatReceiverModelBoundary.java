/*
 * Carries out the chat receiver logic's requests against storage, XMPP and the remote API by
 * running chains of asynchronous commands. Each step starts from the previous step's completion
 * callback, and the end of each chain is reported back to the held ChatReceiverLogic. Room
 * preparation runs project data, then id translation, then room update. Room subscription runs
 * unsubscribe all, then load rooms, then subscribe them. Connection setup marks channels
 * unsynchronized and then cleans connectivity and devices. Every callback shares the logic
 * reference, so it must be set through setChatReceiverLogic before any chain finishes.
 */
package com.mivarix.chat.logic;

import com.mivarix.chat.communication.SubscribeRoomCommandDeprecated;
import com.mivarix.chat.communication.SubscribeRoomsCommandDeprecated;
import com.mivarix.chat.communication.UnsubscribeRoomsCommandDeprecated;
import com.mivarix.chat.model.chat.ChannelDTO;
import com.mivarix.chat.model.chat.ChatUserConnectionStatusDTO;
import com.mivarix.chat.model.chat.ChatUserDTO;
import com.mivarix.chat.model.chat.PresenceTypeDTO;
import com.mivarix.chat.model.command.CommandErrorDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.chat.model.command.chat.GetPresenceOfMeInfoCommandDeprecated;
import com.mivarix.chat.model.command.chat.SendPresenceToXMPPCommand;
import com.mivarix.chat.model.command.sync.SyncChannelsCommand;
import com.mivarix.chat.persistance.ChatRoomDTO;
import com.mivarix.chat.persistance.CleanUserConnectivityAndChatUserDevicesCommandDeprecated;
import com.mivarix.chat.persistance.DeleteChatUsersCommandDeprecated;
import com.mivarix.chat.persistance.GetProjectDataToUpdateCommandDeprecated;
import com.mivarix.chat.persistance.GetRoomsCommandDeprecated;
import com.mivarix.chat.persistance.MarkAllChannelsAsUnsynchronizedCommandDeprecated;
import com.mivarix.chat.persistance.MarkMessagesAsSentCommandDeprecated;
import com.mivarix.chat.persistance.StatusChangeDTO;
import com.mivarix.chat.persistance.StoreStatusChangeCommandDeprecated;
import com.mivarix.chat.persistance.TranslateProjectIdsIntoChatRoomIdsCommandDeprecated;
import com.mivarix.chat.persistance.UpdateRoomsCommandDeprecated;
import com.mivarix.chat.persistance.setChatUsersCommandDeprecated;
import com.mivarix.data.remote.retrofitapi.me.MeRetrofitApi;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.orm.me.MeDatabase;
import com.mivarix.domain.JobExecutor;
import com.mivarix.domain.UIThread;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.synchro.downloads.MeDownloader;

import java.util.List;

class ChatReceiverModelBoundary implements ChatReceiverModelPort {

    /**
     * Read only inside command callbacks and the UI-thread runnable, so a null here shows up when
     * a chain finishes, not when it starts.
     */
    private ChatReceiverLogic chatReceiverLogic;

    /**
     * The constructor is private, so this is the only way in; the logic is not wired in here and
     * must be set afterwards.
     */
    static ChatReceiverModelBoundary newInstance() {
        return new ChatReceiverModelBoundary();
    }

    private ChatReceiverModelBoundary() {

    }

    @Override
    public void setChatReceiverLogic(ChatReceiverLogic chatReceiverLogic) {
        this.chatReceiverLogic = chatReceiverLogic;
    }

    @Override
    public void updateRoomsSubscriptions() {
        DeprecatedAsyncCommand unsubscribeRoomsCommand = new UnsubscribeRoomsCommandDeprecated();
        unsubscribeRoomsCommand.execute(new DeprecatedAsyncCommand.OnFinishedCommandListener() {
            @Override
            public void onFinishedCommand(Object result, CommandErrorDTO commandError) {
                subscribeToRoomConversations();
            }
        });
    }

    /**
     * Second step of prepareRooms: hands the rooms from the project data command to the id
     * translation command. It passes the translated list on to updateRoomObtainedData whatever
     * error the callback carries.
     */
    private void translateProjectDataIntoChatRoomData(List<ChatRoomDTO> chatRooms) {
        DeprecatedAsyncCommand command = new TranslateProjectIdsIntoChatRoomIdsCommandDeprecated(chatRooms);
        command.execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<List<ChatRoomDTO>>() {
            @Override
            public void onFinishedCommand(List<ChatRoomDTO> chatRooms, CommandErrorDTO commandError) {
                updateRoomObtainedData(chatRooms);
            }
        });
    }

    /**
     * Last step of prepareRooms; once the update command calls back, the logic is told the rooms
     * are ready to synchronize, with the error argument not checked.
     */
    private void updateRoomObtainedData(List<ChatRoomDTO> chatRooms) {
        DeprecatedAsyncCommand command = new UpdateRoomsCommandDeprecated(chatRooms);
        command.execute(new DeprecatedAsyncCommand.OnFinishedCommandListener() {
            @Override
            public void onFinishedCommand(Object result, CommandErrorDTO commandError) {
                chatReceiverLogic.roomsReadyToSynchronize();
            }
        });
    }

    /**
     * Loads the channels with GetRoomsCommandDeprecated and feeds the listener's list straight
     * into subscribeRooms.
     */
    private void subscribeToRoomConversations() {
        DeprecatedAsyncCommand command = new GetRoomsCommandDeprecated();
        command.execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<List<ChannelDTO>>() {
            @Override
            public void onFinishedCommand(List<ChannelDTO> channelDTOs, CommandErrorDTO commandError) {
                subscribeRooms(channelDTOs);
            }
        });
    }

    /**
     * Final step of the resubscription chain; finishedRoomSubcriptions is called whether or not
     * the subscribe command reports an error.
     */
    private void subscribeRooms(List<ChannelDTO> channelDTOs) {
        DeprecatedAsyncCommand command = new SubscribeRoomsCommandDeprecated(channelDTOs);
        command.execute(new DeprecatedAsyncCommand.OnFinishedCommandListener() {
            @Override
            public void onFinishedCommand(Object result, CommandErrorDTO commandError) {
                chatReceiverLogic.finishedRoomSubcriptions();
            }
        });
    }

    @Override
    public void setChatUsers(List<ChatUser> chatUsers) {
        List<ChatUserDTO> chatUserDTOs = Mapper.mapChatUsers(chatUsers);
        DeprecatedAsyncCommand command = new setChatUsersCommandDeprecated(chatUserDTOs);
        command.execute(null);
    }

    @Override
    public void deleteUsers(List<ChatUser> chatUsers) {
        List<ChatUserDTO> chatUserDTOs = Mapper.mapChatUsers(chatUsers);
        DeprecatedAsyncCommand command = new DeleteChatUsersCommandDeprecated(chatUserDTOs);
        command.execute(null);
    }

    @Override
    public void syncChannelsHistoryWithLastMessage() {
        DeprecatedAsyncCommand syncChannelsCommand = new SyncChannelsCommand();
        syncChannelsCommand.execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<Void>() {
            @Override
            public void onFinishedCommand(Void result, CommandErrorDTO commandError) {
                chatReceiverLogic.channelsHistoryWithLastMessagesSynchronized();
            }
        });
    }

    @Override
    public void initializeConnection() {
        DeprecatedAsyncCommand markAllChannelsAsUnsynchronizedCommand = new MarkAllChannelsAsUnsynchronizedCommandDeprecated();
        markAllChannelsAsUnsynchronizedCommand.execute(new DeprecatedAsyncCommand.OnFinishedCommandListener() {
            @Override
            public void onFinishedCommand(Object result, CommandErrorDTO commandError) {
                DeprecatedAsyncCommand cleanUserConnectivityAndChatUserDevicesCommand = new CleanUserConnectivityAndChatUserDevicesCommandDeprecated();
                cleanUserConnectivityAndChatUserDevicesCommand.execute(new DeprecatedAsyncCommand.OnFinishedCommandListener() {
                    @Override
                    public void onFinishedCommand(Object result, CommandErrorDTO commandError) {
                        chatReceiverLogic.notifyStatusChanged();
                        chatReceiverLogic.notifyConnectionInitialized();
                    }
                });
            }
        });
    }

    @Override
    public void prepareRooms() {
        DeprecatedAsyncCommand command = new GetProjectDataToUpdateCommandDeprecated();
        command.execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<List<ChatRoomDTO>>() {
            @Override
            public void onFinishedCommand(List<ChatRoomDTO> chatRoomDTOs, CommandErrorDTO commandError) {
                translateProjectDataIntoChatRoomData(chatRoomDTOs);
            }
        });
    }

    @Override
    public void markMessageAsSent(final long messageLocalId) {
        DeprecatedAsyncCommand command = new MarkMessagesAsSentCommandDeprecated(messageLocalId);
        command.execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<Long>() {
            @Override
            public void onFinishedCommand(Long channelLocalId, CommandErrorDTO commandError) {
                chatReceiverLogic.notifyMessageUpdated(channelLocalId, messageLocalId);
            }
        });
    }

    @Override
    public void subscribeRoom(final long channelLocalId) {
        DeprecatedAsyncCommand command = new SubscribeRoomCommandDeprecated(channelLocalId);
        command.execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<Void>() {
            @Override
            public void onFinishedCommand(Void result, CommandErrorDTO commandError) {
                if (commandError == null) {
                    chatReceiverLogic.notifyChatRoomJoined(channelLocalId);
                }
            }
        });
    }

    @Override
    public void requireSyncMeInfoWithLastChatConnectivityStatus() {
        ThreadExecutor threadExecutor = JobExecutor.getInstance();
        final PostExecutionThread postExecutionThreadUiThread = UIThread.getInstance();
        threadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The repository, API client and downloader are built fresh on the worker thread
                // for each call.
                final MeLocalRepository meLocalRepository = new MeDatabase();
                MeRetrofitApi meRetrofitApi = new MeRetrofitApi();
                MeDownloader meDownloader = new MeDownloader(meRetrofitApi, meLocalRepository);
                try {
                    meDownloader.getMe();
                } catch(RepositoryOperationError ex) {
                    //Si no se pudo hacer el llamado al API, solo se intentara no sobreescribir la informacion local
                    //y continuar con los siguientes pasos asumiendo que la bd local tiene la data de me,
                    if(meLocalRepository.getMe() == null) {
                        // When the API call failed and nothing is stored locally, the error is
                        // rethrown on the worker thread and notifyMeInfoUpdated is never posted.
                        throw ex;
                    }
                }
                /*
                 * Si todo salio bien en la info de me entonces:
                 */
                postExecutionThreadUiThread.post(new Runnable() {
                    // Posting moves the notification onto the UI thread, so the logic's handler
                    // runs there rather than on the worker.
                    @Override
                    public void run() {
                        chatReceiverLogic.notifyMeInfoUpdated();
                    }
                });
            }
        });
    }

    @Override
    public void sendInitialPresence() {
        DeprecatedAsyncCommand getPresenceOfMeInfoCommand = new GetPresenceOfMeInfoCommandDeprecated();
        getPresenceOfMeInfoCommand.execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<PresenceTypeDTO>() {
            @Override
            public void onFinishedCommand(PresenceTypeDTO presenceDTO, CommandErrorDTO commandError) {
                if(commandError == null) {
                    DeprecatedAsyncCommand sendPresenceToXMPPCommand = new SendPresenceToXMPPCommand(presenceDTO);
                    sendPresenceToXMPPCommand.execute(null);
                }
            }
        });
    }

    @Override
    public void storeStatusChange(StatusChange statusChange) {
        StatusChangeDTO statusChangeDTO = getStatusChangeDTO(statusChange);
        DeprecatedAsyncCommand storeStatusChangeCommand = new StoreStatusChangeCommandDeprecated(statusChangeDTO);
        storeStatusChangeCommand.execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<Void>() {
            @Override
            public void onFinishedCommand(Void result, CommandErrorDTO commandError) {
                chatReceiverLogic.notifyStatusChanged();
            }
        });
    }

    /**
     * Copies device name, user id and mobile flag across unchanged, converting only the device
     * status enum.
     */
    private StatusChangeDTO getStatusChangeDTO(StatusChange statusChange) {
        String deviceName = statusChange.getDeviceName();
        String chatUserId = statusChange.getChatUserId();
        ChatUserConnectionStatusDTO chatUserConnectionStatusDTO = getStatusDTO(statusChange.getDeviceStatus());
        boolean isMobile = statusChange.isMobile();
        return new StatusChangeDTO(deviceName, chatUserId, chatUserConnectionStatusDTO, isMobile);
    }

    /**
     * Maps ONLINE, AWAY and BUSY one to one; any other value keeps the OFFLINE default. A null
     * argument throws NullPointerException at the switch.
     */
    private ChatUserConnectionStatusDTO getStatusDTO(ChatUserConnectionStatus chatUserConnectionStatus) {
        ChatUserConnectionStatusDTO chatUserConnectionStatusDTO = ChatUserConnectionStatusDTO.OFFLINE;
        switch(chatUserConnectionStatus) {
            case ONLINE:
                chatUserConnectionStatusDTO = ChatUserConnectionStatusDTO.ONLINE;
                break;
            case AWAY:
                chatUserConnectionStatusDTO = ChatUserConnectionStatusDTO.AWAY;
                break;
            case BUSY:
                chatUserConnectionStatusDTO = ChatUserConnectionStatusDTO.BUSY;
                break;
        }
        return chatUserConnectionStatusDTO;
    }
}
