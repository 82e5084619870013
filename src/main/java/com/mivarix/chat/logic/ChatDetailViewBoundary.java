/*
 * Connects a chat detail fragment to ChatDetailLogic in both directions. Calls from the view are
 * forwarded to the logic: initialization by chat URI or by channel, shown and hidden, first
 * message reached, and mute change. ChatDetailViewPort callbacks from the logic are forwarded to
 * the fragment. Mapper converts ChannelMVO and ChatMessageMVO to and from the package's Channel
 * and ChatMessage on the way, so the fragment only sees presentation models and the logic only
 * sees domain ones.
 */
package com.mivarix.chat.logic;

import com.mivarix.presentation.chat.ChannelMVO;
import com.mivarix.presentation.chat.ChatDetailFragment;
import com.mivarix.presentation.chat.ChatMessageMVO;

import java.util.List;

public class ChatDetailViewBoundary implements ChatDetailViewPort {

    /**
     * Set only through setLogic. Every view-to-logic method dereferences it, so it must be
     * assigned before the first of them runs.
     */
    private ChatDetailLogic logic;
    private ChatDetailFragment fragment;

    public static ChatDetailViewBoundary newInstance(ChatDetailFragment chatDetailFragment) {
        ChatDetailViewBoundary chatDetailViewBoundary = new ChatDetailViewBoundary(chatDetailFragment);
        // The returned logic is not stored here; the field is filled only if setLogic gets called
        // on the boundary passed in.
        ChatDetailLogicFactory.getChatDetailLogic(chatDetailViewBoundary);
        return chatDetailViewBoundary;
    }

    /**
     * Private, so instances come only from newInstance.
     */
    private ChatDetailViewBoundary(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setLogic(ChatDetailLogic logic) {
        this.logic = logic;
    }

    public void initializeWithOpenChatUri(final String openChatUri) {
        logic.initializeChatDetailsWithChatUri(openChatUri);
    }

    public void initializeWithChannel(ChannelMVO channelMVO) {
        Channel channel = Mapper.map(channelMVO);
        logic.initializeChatDetailsWithChannel(channel);
    }

    public void notifyViewIsShown() {
        logic.notifyViewIsShown();
    }

    public void notifyViewIsHidden() {
        logic.notifyViewIsHidden();
    }

    @Override
    public void notifyChannelArgumentsExtracted(Channel channel) {
        ChannelMVO channelMVO = Mapper.map(channel);
        fragment.notifyArgumentsExtracted(channelMVO);
    }

    @Override
    public void notifyRequiredArgumentsAreReady() {
        fragment.notifyRequiredArgumentsAreReady();
    }

    @Override
    public void notifyDataLoaded(List<ChatMessage> data) {
        // Both data callbacks map the whole list the same way and differ only in which fragment
        // method receives it.
        List<ChatMessageMVO> mappedData = Mapper.mapChatMessages(data);
        fragment.notifyDataLoaded(mappedData);
    }

    @Override
    public void notifyOldDataLoaded(List<ChatMessage> data) {
        List<ChatMessageMVO> mappedData = Mapper.mapChatMessages(data);
        fragment.notifyOldDataLoaded(mappedData);
    }

    @Override
    public void disableSendMessages() {
        fragment.disableSendMessages();
    }

    @Override
    public void configureProcessRunning() {
        fragment.configureProcessRunning();
    }

    @Override
    public void enableSendMessages() {
        fragment.enableSendMessages();
    }

    @Override
    public void configureProcessFinished() {
        fragment.configureProcessFinished();
    }

    @Override
    public void hideMessagesLoading() {
        fragment.hideMessagesLoading();
    }

    @Override
    public void showMessagesLoading() {
        fragment.showMessagesLoading();
    }

    @Override
    public void configureDisconnectedStatus() {
        fragment.configureDisconnectedStatus();
    }

    @Override
    public void configureConnectedStatus() {
        fragment.configureConnectedStatus();
    }

    @Override
    public void configureConnectingStatus() {
        fragment.configureConnectingStatus();
    }

    public void firstMessageReached() {
        logic.firstMessageReached();
    }

    public void notifyMuteStatusChanged() {
        logic.notifyMuteStatusChanged();
    }
}
