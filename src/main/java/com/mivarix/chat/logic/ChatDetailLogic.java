/*
 * Drives the chat detail screen. It gets a channel from a URI or a Channel, fetches full info
 * through the model port when ids are missing, then turns bus events and model callbacks into view
 * updates. Both ports receive this instance in initialize and call back into it. Shared flags
 * track connection status, room join, history sync and message loading. loadingData and reloadData
 * merge overlapping load requests into at most one follow-up load. The bus is registered only once
 * the view is shown with a channel known, and unregistered when the view is hidden.
 */
package com.mivarix.chat.logic;

import com.mivarix.MivarixBus;
import com.squareup.otto.Subscribe;

import java.util.List;

class ChatDetailLogic {

  private final ChatDetailViewPort viewPort;
  private final ChatDetailModelPort modelPort;

  /**
   * Set when a load is requested while one runs, so that notifyDataLoaded starts exactly one more
   * load afterwards.
   */
  private boolean reloadData;
  private boolean loadingData;

  private ChatConnectionStatus chatConnectionStatus;
  private boolean roomJoined;
  private boolean isChannelHistorySynchronizing;
  /**
   * Server id of the first message in the last loaded list. Older messages are requested below
   * this id.
   */
  private long lastMessageServerId;
  /**
   * Last id passed to loadMoreMessages. It stops repeated requests for the same page when the top
   * of the list is reached several times.
   */
  private long lastRequestedId;

  //TODO can we avoid have this instances in the Logic?
  private Channel channel;
  /**
   * Records a show notification that arrived before the channel was known, so
   * initializeChatDetails can replay it.
   */
  private boolean isPendingToNotifyViewIsShown;

  // Public API of Logic

  static ChatDetailLogic getInstance(ChatDetailViewPort viewPort, ChatDetailModelPort modelPort) {
    // The ports are wired in initialize, after the constructor has finished, so they never receive
    // a half-built instance.
    ChatDetailLogic logic = new ChatDetailLogic(viewPort, modelPort);
    logic.initialize();
    return logic;
  }

  private ChatDetailLogic(ChatDetailViewPort viewPort, ChatDetailModelPort modelPort) {
    this.viewPort = viewPort;
    this.modelPort = modelPort;
    this.reloadData = false;
    this.loadingData = false;
    this.isPendingToNotifyViewIsShown = false;
  }

  private void initialize() {
    viewPort.setLogic(this);
    modelPort.setLogic(this);

    chatConnectionStatus = ChatConnectionStatus.DISCONNECTED;
    isChannelHistorySynchronizing = false;

  }

  void initializeChatDetailsWithChatUri(String uri) {
    long chatReferenceId = extractChannelReferenceIdFromUri(uri);
    modelPort.createChannelIfNotExistUsingChatReferenceId(chatReferenceId);
  }

  private long extractChannelReferenceIdFromUri(String uri) {
    // For example "chat/42" gives 42. With no slash, lastIndexOf returns -1, so the whole string
    // is parsed. A non-numeric tail makes Long.valueOf throw NumberFormatException.
    String extractedReferenceId = uri.substring(uri.lastIndexOf("/") + 1);
    return Long.valueOf(extractedReferenceId);
  }


  void initializeChatDetailsWithChannel(Channel channel) {
    // A zero in any of the three ids counts as missing. In that case the channel is fetched again
    // by local id, and initializeChatDetails runs later from the model callback.
    boolean isFullInfoOfChatReceived = isFullInfoOfChat(channel);
    if(isFullInfoOfChatReceived) {
      initializeChatDetails(channel);
    } else {
      modelPort.getFullInfoOfChat(channel.localId());
    }
  }

  void initializeChatDetails(Channel channel) {
    this.channel = channel;
    viewPort.notifyChannelArgumentsExtracted(channel);
    viewPort.notifyRequiredArgumentsAreReady();

    // Replays a notifyViewIsShown that came before the channel existed, which registers the bus
    // and starts loading.
    if(isPendingToNotifyViewIsShown) {
      notifyViewIsShown();
    }
  }

  private boolean isFullInfoOfChat(Channel channel) {
    return channel.localId() != 0 && channel.serverId() != 0 &&  channel.referenceId() != 0;
  }


  private void unregisterBus() {
    MivarixBus.unregister(this);
  }

  private void registerBus() {
    MivarixBus.register(this);
  }

  @Subscribe
  public void receiveChatMessage(ChatMessageReceivedEvent chatMessageReceivedEvent) {
    // channel is non-null here because the bus is only registered in notifyViewIsShown after the
    // channel is set.
    if (chatMessageReceivedEvent.channelLocalId == channel.localId()) {
      requestLoadData(channel.localId());
    }
  }

  @Subscribe
  public void updatedChatMessage(ChatMessageUpdatedEvent chatMessageUpdatedEvent) {
    if (chatMessageUpdatedEvent.channelLocalId == channel.localId()) {
      requestLoadData(channel.localId());
    }
  }

  private void requestLoadData(long channelLocalId) {
    // Coalesces requests: three requests while a load runs set reloadData once, so only one extra
    // load follows.
    if (loadingData) {
      reloadData = true;
    } else {
      loadingData = true;
      modelPort.startLoadingChatMessages(channelLocalId);
    }
  }

  private void evaluateIfPerformsAChannelHistorySynchronization() {
    modelPort.evaluateIfPerformsAChannelHistorySynchronization(channel.localId());
  }

  @Subscribe
  public void receiveChatConnectionStatus(ChatConnectionStatusEvent chatConnectionStatusEvent) {
    chatConnectionStatus = chatConnectionStatusEvent.chatConnectionStatus;
    // AUTHENTICATED leaves roomJoined unchanged. DISCONNECTED and CONNECTED reset it, so the room
    // must be joined again before sending.
    switch(chatConnectionStatus) {
      case DISCONNECTED:
        roomJoined = false;
        viewPort.disableSendMessages();
        viewPort.configureDisconnectedStatus();
        viewPort.configureProcessFinished();
        break;
      case CONNECTED:
        roomJoined = false;
        viewPort.disableSendMessages();
        viewPort.configureProcessRunning();
        viewPort.configureConnectingStatus();
        break;
      case AUTHENTICATED:
        viewPort.configureConnectedStatus();
        // Rooms enable sending only when a join event arrives in the subscription handlers. GROUP
        // channels are not enabled here.
        if(channel.type() == ChannelType.ONE_TO_ONE) {
          viewPort.enableSendMessages();
        }
        evaluateIfPerformsAChannelHistorySynchronization();
        break;
    }
  }

  @Subscribe
  public void receiveChatRoomSubscriptionsFinished(
          ChatRoomsSubscriptionsFinishedEvent chatRoomsSubscriptionsFinishedEvent) {
    if (joinedInTheRooms(chatRoomsSubscriptionsFinishedEvent)) {
      roomJoined = true;
      viewPort.enableSendMessages();
      // While a history sync runs, the progress indicator stays on, and
      // notifyChannelHistorySynchronized ends it instead.
      if(!isChannelHistorySynchronizing) {
        viewPort.configureProcessFinished();
      }
    }
  }

  private boolean joinedInTheRooms(
          ChatRoomsSubscriptionsFinishedEvent chatRoomsSubscriptionsFinishedEvent) {
    // The !roomJoined check makes repeated join events no-ops once the room has been joined.
    return !roomJoined
            && channel.type() == ChannelType.ROOM
            && chatRoomsSubscriptionsFinishedEvent.areAllRoomsJoined;
  }

  @Subscribe
  public void receiveChatRoomSubscriptionFinished(
          ChatRoomSubscriptionFinishedEvent chatRoomsSubscriptionFinishedEvent) {
    if (joinedInThisRoom(chatRoomsSubscriptionFinishedEvent)) {
      roomJoined = true;
      viewPort.enableSendMessages();
      if (!isChannelHistorySynchronizing) {
        viewPort.configureProcessFinished();
      }
    }
  }

  private boolean joinedInThisRoom(
      ChatRoomSubscriptionFinishedEvent chatRoomsSubscriptionFinishedEvent) {
    return !roomJoined
        && channel.type() == ChannelType.ROOM
        && channel.localId() == chatRoomsSubscriptionFinishedEvent.channelLocalId;
  }

  void notifyDataLoaded(List<ChatMessage> chatMessagesDataLoaded) {
    // The first message supplies the paging id. An empty list keeps the previous id.
    if (!chatMessagesDataLoaded.isEmpty()) {
      ChatMessage firstMessage = chatMessagesDataLoaded.get(0);
      lastMessageServerId = firstMessage.getServerId();
    }
    viewPort.notifyDataLoaded(chatMessagesDataLoaded);
    // Messages are marked read after every load, including loads triggered by incoming messages.
    modelPort.markMessagesAsRead(channel.localId(), channel.serverId());
    // A request that came in during this load triggers one more load. loadingData stays true until
    // a load finishes with no request pending.
    if (reloadData) {
      reloadData = false;
      modelPort.startLoadingChatMessages(channel.localId());
    } else {
      loadingData = false;
    }
  }

  /**
   * Leaves loadingData and reloadData untouched, because older pages come through a separate path.
   */
  void notifyOldDataLoaded(List<ChatMessage> chatMessagesDataLoaded) {
    if (!chatMessagesDataLoaded.isEmpty()) {
      ChatMessage firstMessage = chatMessagesDataLoaded.get(0);
      lastMessageServerId = firstMessage.getServerId();
    }
    viewPort.hideMessagesLoading();
    viewPort.notifyOldDataLoaded(chatMessagesDataLoaded);
  }

  void notifyViewIsShown() {
    // Without a channel, nothing can be registered or loaded yet, so the request waits for
    // initializeChatDetails.
    if(channel == null) {
      isPendingToNotifyViewIsShown = true;
    }
    else {
      registerBus();
      notifyOpenedScreen();
      requestLoadData(channel.localId());
      modelPort.requireChatConnectionStatus();
      if (channel.type() == ChannelType.ROOM) {
        modelPort.requireChatRoomJoinedStatus();
      }
      isPendingToNotifyViewIsShown = false;
    }
  }

  private void notifyOpenedScreen() {
    MivarixBus.post(new ChatScreenEvent(ChatScreenEvent.OperationType.REGISTER_SCREEN, ChatScreenType.CHAT_DETAIL,
        channel.localId(), channel.channelId(), channel.type()));
  }

  public void notifyViewIsHidden() {
    if (channel == null) {
      // Clears a pending show so that a channel arriving after the screen is hidden does not
      // register the bus.
      isPendingToNotifyViewIsShown = false;
      return;
    }
    notifyClosedScreen();
    unregisterBus();
  }

  private void notifyClosedScreen() {
    MivarixBus.post(new ChatScreenEvent(ChatScreenEvent.OperationType.UNREGISTER_SCREEN, ChatScreenType.CHAT_DETAIL,
        channel.localId(), channel.channelId(), channel.type()));
  }

  void notifyChatChannelHistorySynchronizationStatus(Boolean isChatSynchronized) {
    // Ignored while a sync runs. An unsynchronized channel with a server id starts a sync. With
    // server id zero, the channel is joined first, and notifyJoinInChannelFinished re-enters here
    // with false using the joined channel.
    if(!isChannelHistorySynchronizing) {
      if(!isChatSynchronized) {
        if(channel.serverId() != 0) {
          isChannelHistorySynchronizing = true;
          viewPort.configureProcessRunning();
          modelPort.synchronizeChannelHistory(channel.localId(), channel.serverId());
        } else {
          modelPort.requireJoinInChannel(channel.type(), channel.referenceId(), channel.localId());
        }

      } else{
        configureProcessFinishedIfItIsNecessary();
        modelPort.markMessagesAsRead(channel.localId(), channel.serverId());
      }
    }

  }

  private void configureProcessFinishedIfItIsNecessary() {
    // GROUP has no case, so the progress indicator is left as it is. A room finishes only once it
    // has been joined.
    switch(channel.type()) {
          case ONE_TO_ONE:
            viewPort.configureProcessFinished();
            break;
          case ROOM:
            if(roomJoined) {
              viewPort.configureProcessFinished();
            }
    }
  }

  void notifyChannelHistorySynchronized() {
    isChannelHistorySynchronizing = false;
    configureProcessFinishedIfItIsNecessary();
    // Reloads so that messages fetched by the sync reach the view.
    requestLoadData(channel.localId());
    modelPort.markChannelAsSynchronized(channel.localId());
  }

  void notifyChannelHistorySynchronizationFailed() {
    isChannelHistorySynchronizing = false;
    configureProcessFinishedIfItIsNecessary();
  }

  void firstMessageReached() {
    // Both ids start at zero, so nothing is requested before a load sets the paging id. Reaching
    // the top twice with id 500 sends one request only.
    if(lastRequestedId != lastMessageServerId) {
      lastRequestedId = lastMessageServerId;
      modelPort.loadMoreMessages(channel.localId(), channel.serverId(), lastMessageServerId);
      viewPort.showMessagesLoading();
    }
  }

  void notifyJoinInChannelFinished(Channel channel) {
    // A null channel from the join is ignored, and the existing channel stays as it is.
    if(channel != null) {
      this.channel = channel;
      notifyChatChannelHistorySynchronizationStatus(false);
    }
  }

  /**
   * Posted on the bus for other listeners, since this logic keeps no read state.
   */
  void notifyMarkedMessagesAsRead() {
    MivarixBus.post(new MarkedMessageAsReadEvent());
  }

  void notifyMuteStatusChanged() {
    MivarixBus.post(new MuteStatusOfAChannelChangedEvent());
  }

}
