/*
 * Adapter between ChatsListFragment and ChatsListLogic. It uses Mapper to convert Channel and
 * PresenceType to and from the presentation MVO types, forwards lifecycle calls and user actions
 * to the logic, and passes results to the fragment. newInstance is the only way to create one. It
 * links the boundary through the factory, whose logic calls setLogic on it during initialization,
 * so the logic is set before newInstance returns.
 */
package com.mivarix.chat.logic;

import com.mivarix.presentation.chat.ChannelMVO;
import com.mivarix.presentation.chat.ChatsListFragment;
import com.mivarix.presentation.chat.PresenceTypeMVO;

import java.util.List;

public class ChatsListViewBoundary implements ChatsListViewPort {

    private ChatsListFragment fragment;
    private ChatsListLogic logic;

    /**
     * The fragment is stored in the constructor before linking, because linking already starts the
     * first load, whose result is delivered to the fragment.
     */
    public static ChatsListViewBoundary newInstance(ChatsListFragment fragment) {
        ChatsListViewBoundary chatsListViewBoundary = new ChatsListViewBoundary(fragment);
        ChatsListLogicFactory.linkViewPortToLogicInstance(chatsListViewBoundary);
        return chatsListViewBoundary;
    }

    private ChatsListViewBoundary(ChatsListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Registers the logic on the bus and starts the status request. It should be paired with
     * notifyViewIsHidden so that the logic does not stay registered.
     */
    public void notifyViewIsShown() {
        logic.notifyViewIsShown();
    }

    public void notifyViewIsHidden() {
        logic.notifyViewIsHidden();
    }

    @Override
    public void setLogic(ChatsListLogic logic) {
        this.logic = logic;
    }

    @Override
    public void notifyDataLoaded(List<Channel> channels) {
        // Receives channels already sorted by the logic and converts them to MVOs for the
        // fragment.
        List<ChannelMVO> channelMVOList = Mapper.mapChannels(channels);
        fragment.notifyDataLoaded(channelMVOList);
    }

    @Override
    public void notifyChannelsToInitLoaded(List<Channel> channels) {
        List<ChannelMVO> channelMVOs = Mapper.mapChannels(channels);
        fragment.notifyChannelsToInitLoaded(channelMVOs);
    }

    public void loadChannelsToInit() {
        logic.loadChannelsToInit();
    }

    /**
     * Converts the user's selected channel to a domain Channel. The created channel arrives later
     * through notifyChannelIsCreated.
     */
    public void createChannelIfNotExist(ChannelMVO channelMVOtoCreate) {
        Channel channelToCreate = Mapper.map(channelMVOtoCreate);
        logic.createChannelIfNotExist(channelToCreate);
    }

    @Override
    public void notifyChannelIsCreated(Channel channelToCreate) {
        ChannelMVO channelInitedMVO = Mapper.map(channelToCreate);
        fragment.notifyChannelIsCreated(channelInitedMVO);
    }

    /**
     * The logic calls this after history synchronization is reported while authenticated, together
     * with configureProcessFinished.
     */
    @Override
    public void configureConnectedStatus() {
        fragment.configureConnectedStatus();
    }

    @Override
    public void configureDisconnectedStatus() {
        fragment.configureDisconnectedStatus();
    }

    @Override
    public void notifyDndChatConnectivityStatus() {
        fragment.setDndChatConnectivityStatus();
    }

    @Override
    public void notifyAvailableChatConnectivityStatus() {
        fragment.setAvailableChatConnectivityStatus();
    }

    @Override
    public void notifyErrorOnChangeStatusAction() {
        fragment.showChangeOfChatConnectivityError();
    }

    @Override
    public void configureAuthenticatedStatus(PresenceType presenceType) {
        // The presence comes from the model's own presence lookup after authentication and is
        // converted to the fragment's MVO type.
        PresenceTypeMVO presenceTypeMVO = Mapper.mapToMVO(presenceType);
        fragment.configureAuthenticatedStatus(presenceTypeMVO);
    }

    @Override
    public void configureConnectingStatus() {
        fragment.configureConnectingStatus();
    }

    @Override
    public void configureProcessRunning() {
        fragment.configureProcessRunning();
    }

    @Override
    public void configureProcessFinished() {
        fragment.configureProcessFinished();
    }

    /**
     * Converts the selected MVO to a domain PresenceType. The result arrives later as either
     * notifyDndChatConnectivityStatus or notifyErrorOnChangeStatusAction.
     */
    public void setDndChatConnectivityStatus(PresenceTypeMVO selectedPresenceType) {
        PresenceType selectedPresencetype = Mapper.map(selectedPresenceType);
        logic.setDndChatConnectivityStatus(selectedPresencetype);
    }

    /**
     * Takes no argument because the model always sends AVAILABLE.
     */
    public void setAvailableChatConnectivityStatus() {
        logic.setAvailableChatConnectivityStatus();
    }
}
