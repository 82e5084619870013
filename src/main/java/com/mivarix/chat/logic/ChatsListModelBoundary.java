/*
 * Model side of the chats list. Each method starts asynchronous deprecated commands and reports
 * the results to the ChatsListLogic given through setLogic. Loading the list takes two steps:
 * first the own username, then the chats for that username, mapped to Channels. Presence changes
 * also take two steps, sending to XMPP and then saving locally, and the logic hears of completion
 * or of an error at whichever step fails. The callbacks that report back dereference logic, so
 * setLogic must come before any command finishes.
 */
package com.mivarix.chat.logic;

import com.mivarix.chat.communication.InitChannelCommandDeprecated;
import com.mivarix.chat.model.chat.ChannelDTO;
import com.mivarix.chat.model.chat.PresenceTypeDTO;
import com.mivarix.chat.model.command.CommandErrorDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.chat.model.command.GetChannelsToInitCommandDeprecated;
import com.mivarix.chat.model.command.GetChatsListCommandDeprecated;
import com.mivarix.chat.model.command.chat.GetPresenceOfMeInfoCommandDeprecated;
import com.mivarix.chat.model.command.chat.RequireChatChannelsHistorySynchronizedStatusCommand;
import com.mivarix.chat.model.command.chat.RequireChatConnectionStatusCommandDeprecated;
import com.mivarix.chat.model.command.chat.SaveChatPresenceInLocalCommandDeprecated;
import com.mivarix.chat.model.command.chat.SendPresenceToXMPPCommand;
import com.mivarix.chat.persistance.GetOwnUserNameCommandDeprecated;

import java.util.List;

class ChatsListModelBoundary implements ChatsListModelPort {

    private ChatsListLogic logic;

    @Override
    public void setLogic(ChatsListLogic logic) {
        this.logic = logic;
    }

    @Override
    public void startLoadingData() {
        // The error argument is not looked at; the chats query runs with whatever username
        // arrives.
        new GetOwnUserNameCommandDeprecated().execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<String>() {
            @Override
            public void onFinishedCommand(final String ownUsername, CommandErrorDTO error) {
                getChats(ownUsername);
            }
        });
    }

    private void getChats(String ownUsername) {
        new GetChatsListCommandDeprecated(ownUsername)
                .execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<List<ChannelDTO>>() {
                    @Override
                    public void onFinishedCommand(List<ChannelDTO> channelDTOs, CommandErrorDTO error) {
                        // The mapped list goes to the logic, which sorts it in place and passes it
                        // to the view.
                        List<Channel> channels = Mapper.mapChannelDTOs(channelDTOs);
                        logic.notifyDataLoaded(channels);
                    }
                });
    }

    @Override
    public void loadChannelsToInit() {
        new GetChannelsToInitCommandDeprecated().execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<List<ChannelDTO>>() {
            @Override
            public void onFinishedCommand(List<ChannelDTO> channelDTOs, CommandErrorDTO error) {
                List<Channel> channels = Mapper.mapChannelDTOs(channelDTOs);
                // The logic sorts these channels by title before the view receives them.
                logic.notifyChannelsToInitLoaded(channels);
            }
        });
    }

    @Override
    public void createChannelIfNotExist(Channel channel) {
        // The callback parameter has the same name as this local. The channel passed on is the DTO
        // returned by the command, not the one sent.
        ChannelDTO channelDTOtoInit = Mapper.mapToDTO(channel);

        new InitChannelCommandDeprecated(channelDTOtoInit).execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<ChannelDTO>() {
            @Override
            public void onFinishedCommand(ChannelDTO channelDTOtoInit, CommandErrorDTO error) {
                Channel channelInited = Mapper.map(channelDTOtoInit);

                logic.notifyChannelIsCreated(channelInited);
            }
        });
    }

    @Override
    public void requireChatConnectionAndChannelHistorySynchronizedStatus() {
        // The connection status result is ignored. The history synchronization command is then run
        // without a listener, so its outcome never comes back through this class.
        new RequireChatConnectionStatusCommandDeprecated().execute(new DeprecatedAsyncCommand.OnFinishedCommandListener() {
            @Override
            public void onFinishedCommand(Object result, CommandErrorDTO commandError) {
                new RequireChatChannelsHistorySynchronizedStatusCommand().execute();
            }
        });
    }

    @Override
    public void setDndChatConnectivityStatus(PresenceType selectedPresenceType) {
        // Declared final so that the anonymous listener can reuse the same DTO for the local save.
        final PresenceTypeDTO presencetypeDTO = Mapper.mapToDTO(selectedPresenceType);
        new SendPresenceToXMPPCommand(presencetypeDTO)
                .execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<Boolean>() {
                    @Override
                    public void onFinishedCommand(Boolean result, CommandErrorDTO commandError) {
                        // result is unboxed directly, so the command must deliver a non-null
                        // Boolean. On false, the local save is skipped and an error is reported.
                        if (result) {
                            saveChatDnDPresenceInLocal(presencetypeDTO);
                        } else {
                            logic.notifyErrorOnChangeStatusAction();
                        }
                    }
                });
    }

    /**
     * Second step of the DnD change; it runs only after the XMPP send reported success.
     */
    private void saveChatDnDPresenceInLocal(PresenceTypeDTO presencetypeDTO) {
        new SaveChatPresenceInLocalCommandDeprecated(presencetypeDTO)
                .execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<Boolean>() {
                    @Override
                    public void onFinishedCommand(Boolean result, CommandErrorDTO commandError) {
                        if (result) {
                            logic.notifyChangeOfChatConnectivityStatusToDndCompleted();
                        } else {
                            logic.notifyErrorOnChangeStatusAction();
                        }
                    }
                });
    }

    /**
     * Same as the DnD save except that success reports the available completion.
     */
    private void saveChatAvailablePresenceInLocal(PresenceTypeDTO presencetypeDTO) {
        new SaveChatPresenceInLocalCommandDeprecated(presencetypeDTO)
                .execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<Boolean>() {
                    @Override
                    public void onFinishedCommand(Boolean result, CommandErrorDTO commandError) {
                        if (result) {
                            logic.notifyChangeOfChatConnectivityStatusToAvailableCompleted();
                        } else {
                            logic.notifyErrorOnChangeStatusAction();
                        }
                    }
                });
    }

    @Override
    public void configurePresenceInTheView() {
        new GetPresenceOfMeInfoCommandDeprecated()
                .execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<PresenceTypeDTO>() {
                    @Override
                    public void onFinishedCommand(PresenceTypeDTO presenceTypeDTO, CommandErrorDTO commandError) {
                        // Only the success path reports. On error the logic gets nothing and the
                        // view keeps its previous presence display.
                        if(commandError == null){
                            PresenceType type = Mapper.map(presenceTypeDTO);
                            logic.notifyPresenceType(type);
                        }
                    }
                });
    }

    @Override
    public void setAvailableChatConnectivityStatus() {
        // The available change always sends PresenceTypeDTO.AVAILABLE and then saves that same
        // value locally.
        new SendPresenceToXMPPCommand(PresenceTypeDTO.AVAILABLE)
                .execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<Boolean>() {
                    @Override
                    public void onFinishedCommand(Boolean result, CommandErrorDTO commandError) {
                        if (result) {
                            saveChatAvailablePresenceInLocal(PresenceTypeDTO.AVAILABLE);
                        } else {
                            logic.notifyErrorOnChangeStatusAction();
                        }
                    }
                });
    }
}
