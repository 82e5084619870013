/*
 * Operations the chat detail logic asks of the model layer, grouped into history sync, status
 * requests, channel setup, joining and message loading. Implementations report results by calling
 * back into the logic passed to setLogic, so that call comes first.
 */
package com.mivarix.chat.logic;

interface ChatDetailModelPort {

  void setLogic(ChatDetailLogic logic);

  void evaluateIfPerformsAChannelHistorySynchronization(long channelLocalId);
  void synchronizeChannelHistory(long localId, long serverId);
  void markChannelAsSynchronized(long localId);

  void requireChatConnectionStatus();
  void requireChatRoomJoinedStatus();

  void createChannelIfNotExistUsingChatReferenceId(long chatReferenceId);
  void getFullInfoOfChat(long channelLocalId);

  void createChannelIfNotExist(Channel channel);

  void requireJoinInChannel(ChannelType channelType, long referenceId, long channelLocalId);

  void startLoadingChatMessages(long channelId);
  void markMessagesAsRead(long channelLocalId, long chatServerId);
  void loadMoreMessages(long localId, long serverId, long lastId);
}
