/*
 * Model-side adapter for ChatDetailLogic. Each port method starts a command and, where the result
 * matters, maps DTOs to logic types through Mapper and reports back to the logic. Callbacks come
 * from command listeners, so setLogic must run before any method whose listener calls the logic.
 * Most errors are logged and end the flow with no callback, while join failures notify the logic
 * so it stops its progress state. Messages load through LoadChatMessagesCommand, with one listener
 * for fresh loads and another for older pages.
 */
package com.mivarix.chat.logic;

import com.mivarix.chat.communication.InitChannelCommandDeprecated;
import com.mivarix.chat.model.chat.ChannelDTO;
import com.mivarix.chat.model.chat.ChannelTypeDTO;
import com.mivarix.chat.model.command.CommandErrorDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.chat.model.command.GetChannelsToInitCommandDeprecated;
import com.mivarix.chat.model.command.chat.EvaluateIfPerformsAHistorySynchronizationCommandDeprecated;
import com.mivarix.chat.model.command.chat.GetChannelByLocalIdCommandDeprecated;
import com.mivarix.chat.model.command.chat.JoinChannelCommandDeprecated;
import com.mivarix.chat.model.command.chat.MarkChannelAsReadCommand;
import com.mivarix.chat.model.command.chat.RequireChatConnectionStatusCommandDeprecated;
import com.mivarix.chat.model.command.chat.RequireChatRoomJoinedStatusCommand;
import com.mivarix.chat.model.command.chat.SynchronizeChannelHistoryCommandDeprecated;
import com.mivarix.chat.model.command.sync.SyncMessagesLowerThanIdCommand;
import com.mivarix.chat.persistance.LoadChatMessagesCommand;
import com.mivarix.chat.persistance.LoadedChatMessageDTO;
import com.mivarix.chat.persistance.MarkChannelAsSynchronizedCommand;
import com.mivarix.chat.persistance.MarkChatMessagessAsReadInLocalDBCommandDeprecated;
import com.mivarix.utils.LogManager;

import java.util.ArrayList;
import java.util.List;

class ChatDetailModelBoundary implements ChatDetailModelPort {

  /**
   * Null until setLogic runs, and every listener below dereferences it.
   */
  private ChatDetailLogic logic;

  static ChatDetailModelBoundary newInstance() {
    return new ChatDetailModelBoundary();
  }

  @Override
  public void setLogic(ChatDetailLogic logic) {
    this.logic = logic;
  }

  @Override
  public void evaluateIfPerformsAChannelHistorySynchronization(long localId) {
    // On error or a missing result, the channel is reported as not synchronized.
    new EvaluateIfPerformsAHistorySynchronizationCommandDeprecated(localId).execute(
        new DeprecatedAsyncCommand.OnFinishedCommandListener<Boolean>() {
          @Override public void onFinishedCommand(Boolean isChatSynchronized, CommandErrorDTO error) {
            logic.notifyChatChannelHistorySynchronizationStatus(
                error == null && Boolean.TRUE.equals(isChatSynchronized));
          }
        }
    );
  }

  @Override
  public void synchronizeChannelHistory(final long channelLocalId,
      final long channelServerId) {
    new SynchronizeChannelHistoryCommandDeprecated(channelLocalId, channelServerId).execute(
        new DeprecatedAsyncCommand.OnFinishedCommandListener<Boolean>() {
          @Override public void onFinishedCommand(Boolean wasSynchronized, CommandErrorDTO error) {
            // Only true marks the channel synchronized. On false or failure the logic only ends
            // its sync, so a later status check can start another.
            if(Boolean.TRUE.equals(wasSynchronized)) {
              logic.notifyChannelHistorySynchronized();
            } else {
              logic.notifyChannelHistorySynchronizationFailed();
            }
          }
        }
    );
  }

  @Override
  public void markChannelAsSynchronized(long channelLocalId) {
    //TODO this command should be executed receiving the listener.
    new MarkChannelAsSynchronizedCommand(channelLocalId).execute();
  }

  @Override
  public void requireChatConnectionStatus() {
    // No listener is given, so nothing in this class calls the logic back for this request.
    new RequireChatConnectionStatusCommandDeprecated().execute(null);
  }

  @Override
  public void createChannelIfNotExistUsingChatReferenceId(final long chatReferenceId) {
    // Loads the channels to init and picks the first whose reference id matches. With no match the
    // flow ends silently, and the logic never gets a channel.
    new GetChannelsToInitCommandDeprecated().execute(
            new DeprecatedAsyncCommand.OnFinishedCommandListener<List<ChannelDTO>>() {
              @Override
              public void onFinishedCommand(List<ChannelDTO> channels, CommandErrorDTO error) {
                if(error != null) {
                  LogManager.error(this, "createChannelIfNotExistUsingChatReferenceId", "Error getting channels");
                  return;
                }
                Channel channel = null;
                List<Channel> channelToList = Mapper.mapChannelDTOs(channels);
                for (Channel channelToIterateWithReferenceId : channelToList){
                  // If several channels share the reference id, the first in the mapped list wins.
                  if (chatReferenceId == channelToIterateWithReferenceId.referenceId()) {
                    channel = channelToIterateWithReferenceId;
                    break;
                  }
                }
                if(channel != null) {
                  createChannelIfNotExist(channel);
                }

              }
            }
    );
  }

  @Override
  public void getFullInfoOfChat(long channelLocalId) {
    new GetChannelByLocalIdCommandDeprecated(channelLocalId).execute
        (new DeprecatedAsyncCommand.OnFinishedCommandListener<ChannelDTO>() {
          @Override
          public void onFinishedCommand(ChannelDTO channelDTO, CommandErrorDTO error) {
            if(error != null) {
              LogManager.error(this, "getFullInfoOfChat", "Error getting channel");
              return;
            }
            // Goes straight to initializeChatDetails, so the full-info check in the logic is not
            // repeated.
            Channel channel = Mapper.map(channelDTO);
            logic.initializeChatDetails(channel);
          }
        });
  }

  @Override
  public void createChannelIfNotExist(Channel channel) {
    // The channel from the command result, not the argument, is what the logic receives.
    ChannelDTO channelDTO = Mapper.mapToDTO(channel);
    new InitChannelCommandDeprecated(channelDTO).execute(
        new DeprecatedAsyncCommand.OnFinishedCommandListener<ChannelDTO>() {
          @Override
          public void onFinishedCommand(ChannelDTO channelDTO, CommandErrorDTO error) {
            if(error != null) {
              LogManager.error(this, "createChannelIfNotExist", "Error initializing channel");
              return;
            }
            Channel channel = Mapper.map(channelDTO);
            logic.initializeChatDetails(channel);
          }
        });
  }

  @Override
  public void requireChatRoomJoinedStatus() {
    // Runs without a listener, so no result comes back through this class.
    new RequireChatRoomJoinedStatusCommand().execute();
  }

  @Override
  public void requireJoinInChannel(ChannelType channelType, long channelReferenceId, final long channelLocalId) {
    // Converts the logic channel type to its DTO form for the join command.
    ChannelTypeDTO channelTypeDTO = Mapper.mapToDTO(channelType);
    new JoinChannelCommandDeprecated(channelTypeDTO, channelReferenceId, channelLocalId).execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<ChannelDTO>() {
      @Override
      public void onFinishedCommand(ChannelDTO channel, CommandErrorDTO error) {
        // On error the history cannot be synchronized, so the logic ends the running process.
        if(error == null) {
          Channel channelToNotify = Mapper.map(channel);
          logic.notifyJoinInChannelFinished(channelToNotify);
        } else {
          LogManager.error(this, "requireJoinInChannel", "Error joining in a room");
          logic.notifyChannelHistorySynchronizationFailed();
        }


      }

    });
  }

  @Override
  public void startLoadingChatMessages(final long channelLocalId) {
    // A fresh listener per call routes results to notifyDataLoaded, which manages the loading
    // flags.
    LoadChatMessagesCommand.OnLoadChatMessagesListener onLoadChatMessagesListener = getOnLoadChatMessagesListener();
    LoadChatMessagesCommand loadChatMessagesCommand =
        new LoadChatMessagesCommand(channelLocalId, onLoadChatMessagesListener);
    loadChatMessagesCommand.execute();
  }

  //TODO Mapper class
  private LoadChatMessagesCommand.OnLoadChatMessagesListener getOnLoadChatMessagesListener() {
    return new LoadChatMessagesCommand.OnLoadChatMessagesListener() {
      @Override public void onLoadChatMessages(List<LoadedChatMessageDTO> messagesDataLoaded) {
        List<ChatMessage> chatMessages = mapModelMessagesToLogicMessages(messagesDataLoaded);
        logic.notifyDataLoaded(chatMessages);
      }
    };
  }

  private List<ChatMessage> mapModelMessagesToLogicMessages(List<LoadedChatMessageDTO> loadedMessages) {
    // Keeps the source order, so index 0 stays the message the logic uses as its paging id.
    List<ChatMessage> chatMessages = new ArrayList<>(loadedMessages.size());
    for(LoadedChatMessageDTO messageDataLoaded : loadedMessages) {
      chatMessages.add(new ChatMessage(messageDataLoaded.getServerId(), messageDataLoaded.getUser(),
          messageDataLoaded.getMessage(), messageDataLoaded.getReceivedTime(),
          messageDataLoaded.getAvatarUrl(), mapChatMessageType(messageDataLoaded.isFromOwner()),
              messageDataLoaded.isPendingToSend(), messageDataLoaded.getUserId()));
    }
    return chatMessages;
  }

  private ChatMessageType mapChatMessageType(boolean isFromOwner) {
    // Any message not flagged as from the owner is shown as from another user.
    ChatMessageType messageTypeToReturn = ChatMessageType.OTHER_USER_MESSAGE;
    if (isFromOwner) {
      messageTypeToReturn = ChatMessageType.OWN_MESSAGE;
    }
    return messageTypeToReturn;
  }

  @Override
  public void markMessagesAsRead(final long channelLocalId, final long chatServerId) {
    new MarkChatMessagessAsReadInLocalDBCommandDeprecated(channelLocalId)
            .execute(new DeprecatedAsyncCommand.OnFinishedCommandListener() {
      @Override
      public void onFinishedCommand(Object o, CommandErrorDTO error) {
        // Runs whether or not the local command reported an error, and marks the channel read on
        // the server by its server id.
        new MarkChannelAsReadCommand(chatServerId).execute();
        logic.notifyMarkedMessagesAsRead();
      }
    });
  }

  @Override
  public void loadMoreMessages(final long channelLocalId, final long channelServerId, long lastId) {
    // Fetches server messages below lastId, then reloads the whole local list. On error, the
    // local list is reloaded as it is.
    new SyncMessagesLowerThanIdCommand(channelServerId, lastId)
        .execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<Void>() {
          @Override
          public void onFinishedCommand(Void aVoid, CommandErrorDTO commandErrorDTO) {
            if(commandErrorDTO != null) {
              LogManager.error(this, "loadMoreMessages", "Error syncing older messages");
            }
            // Reloads the whole local list for the channel, which by then includes any older
            // messages the sync stored.
            startLoadingOldChatMessages(channelLocalId);
          }
        });
  }

  private void startLoadingOldChatMessages(final long channelLocalId) {
    // The listener differs from the fresh-load one only in calling notifyOldDataLoaded, which
    // hides the loading indicator.
    LoadChatMessagesCommand.OnLoadChatMessagesListener onLoadChatMessagesListener = getOnLoadOldMessagesListener();
    LoadChatMessagesCommand loadChatMessagesCommand =
        new LoadChatMessagesCommand(channelLocalId, onLoadChatMessagesListener);
    loadChatMessagesCommand.execute();
  }


  private LoadChatMessagesCommand.OnLoadChatMessagesListener getOnLoadOldMessagesListener() {
    return new LoadChatMessagesCommand.OnLoadChatMessagesListener() {
      @Override public void onLoadChatMessages(List<LoadedChatMessageDTO> messagesDataLoaded) {
        List<ChatMessage> chatMessages = mapModelMessagesToLogicMessages(messagesDataLoaded);
        logic.notifyOldDataLoaded(chatMessages);
      }
    };
  }
}
