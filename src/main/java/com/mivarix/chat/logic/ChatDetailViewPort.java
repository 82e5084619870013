/*
 * Callbacks ChatDetailLogic uses to drive its view. The logic is handed over through setLogic, and
 * the view then receives domain Channel and ChatMessage data plus switches for sending, loading,
 * process and connection status.
 */
package com.mivarix.chat.logic;

import java.util.List;

interface ChatDetailViewPort {

    void setLogic(ChatDetailLogic logic);

    void notifyChannelArgumentsExtracted(Channel channel);

    void notifyDataLoaded(List<ChatMessage> data);

    void notifyOldDataLoaded(List<ChatMessage> data);

    void disableSendMessages();

    void configureProcessRunning();

    void enableSendMessages();

    void configureProcessFinished();

    void notifyRequiredArgumentsAreReady();

    void showMessagesLoading();

    void hideMessagesLoading();

    void configureConnectedStatus();

    void configureConnectingStatus();

    void configureDisconnectedStatus();
}
