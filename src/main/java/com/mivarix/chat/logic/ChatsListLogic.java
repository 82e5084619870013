/*
 * Coordinates the chats list screen between a view port and a model port. getInstance wires both
 * ports to the logic and starts a first load. While the view is shown, the logic is registered on
 * MivarixBus and reloads the list on message, presence, mute and read events. Two flags coalesce
 * loads: at most one model load runs at a time, and any number of requests made during a load
 * collapse into a single follow-up load. Connection status events drive the status widgets, and
 * history synchronization events count only while the last known status is AUTHENTICATED.
 */
package com.mivarix.chat.logic;

import com.mivarix.MivarixBus;
import com.squareup.otto.Subscribe;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class ChatsListLogic {

    private final ChatsListViewPort viewPort;
    private final ChatsListModelPort modelPort;
    /**
     * Set when a load is requested while another is running; notifyDataLoaded consumes it by
     * starting exactly one more load.
     */
    private boolean reloadData = false;
    /**
     * True from the start of a model load until a result arrives with no pending reload.
     */
    private boolean loadingData = false;
    /**
     * Last status received from the bus. It starts as DISCONNECTED, so synchronization events are
     * ignored until an AUTHENTICATED status has arrived.
     */
    private ChatConnectionStatus chatConnectionStatus;

    private ChatsListLogic(ChatsListViewPort viewPort, ChatsListModelPort modelPort) {
        this.viewPort = viewPort;
        this.modelPort = modelPort;
    }

    static ChatsListLogic getInstance(ChatsListViewPort viewPort, ChatsListModelPort modelPort) {
        ChatsListLogic logic = new ChatsListLogic(viewPort, modelPort);
        // initialize runs after construction so that both ports receive a fully built logic. The
        // ports get the logic before the first load starts, so the model's callback can reach it.
        logic.initialize();
        return logic;
    }

    private void initialize() {
        viewPort.setLogic(this);
        modelPort.setLogic(this);
        chatConnectionStatus = ChatConnectionStatus.DISCONNECTED;
        // The first load starts even though the view is not shown yet and the logic is not yet on
        // the bus.
        requestLoadData();
    }

    /**
     * Registers on the bus before asking the model for the status, so status events posted in
     * reply can reach the subscribers below.
     */
    void notifyViewIsShown() {
        registerOnBus();
        notifyOpenedScreen();
        modelPort.requireChatConnectionAndChannelHistorySynchronizedStatus();
    }

    private void notifyOpenedScreen() {
        MivarixBus.post(new ChatScreenEvent(ChatScreenEvent.OperationType.REGISTER_SCREEN,
                ChatScreenType.CHATS_LIST,
                null, null, null));
    }

    /**
     * Posts the screen unregistration before unregistering, the reverse of notifyViewIsShown.
     */
    void notifyViewIsHidden() {
        notifyClosedScreen();
        unregisterOnBus();
    }

    private void notifyClosedScreen() {
        MivarixBus.post(new ChatScreenEvent(ChatScreenEvent.OperationType.UNREGISTER_SCREEN,
                ChatScreenType.CHATS_LIST,
                null, null, null));
    }

    private void registerOnBus() {
        MivarixBus.register(this);
    }

    private void unregisterOnBus() {
        MivarixBus.unregister(this);
    }

    @Subscribe
    public void receiveChatMessage(ChatMessageReceivedEvent event) {
        requestLoadData();
    }

    /**
     * Example: a load is running and three events arrive; each only sets reloadData, so when the
     * data comes back exactly one more load starts.
     */
    private void requestLoadData() {
        if (loadingData) {
            reloadData = true;
        } else {
            loadingData = true;
            modelPort.startLoadingData();
        }
    }

    @Subscribe
    public void changeOfPresenceReceived(ChangeOfChatPresenceReceivedEvent event) {
        requestLoadData();
    }

    @Subscribe
    public void muteStatusOfAChannelChangeReceived(MuteStatusOfAChannelChangedEvent event) {
        requestLoadData();
    }

    @Subscribe
    public void markedMessageAsReadReceived(MarkedMessageAsReadEvent event) {
        requestLoadData();
    }

    /**
     * Sorts the list in place before the view sees it. Then it either starts the pending follow-up
     * load, keeping loadingData true, or ends the loading cycle.
     */
    void notifyDataLoaded(List<Channel> channels) {
        orderChats(channels);
        viewPort.notifyDataLoaded(channels);
        if (reloadData) {
            reloadData = false;
            modelPort.startLoadingData();
        } else {
            loadingData = false;
        }
    }

    @Subscribe
    public void receiveChatChannelHistorySynchronizationStatus(ChatChannelsHistorySynchronizedEvent event){
        // Both the AUTHENTICATED status and a true flag are needed; otherwise the event changes
        // nothing.
        if(chatConnectionStatus == ChatConnectionStatus.AUTHENTICATED){
            if(event.areSynchonized){
                requestLoadData();
                viewPort.configureProcessFinished();
                viewPort.configureConnectedStatus();
            }
        }
    }

    @Subscribe
    public void receiveChatConnectionStatus(ChatConnectionStatusEvent event){
        // The status is stored before the switch so that later synchronization events see it.
        // Statuses without a case leave the view unchanged.
        chatConnectionStatus = event.chatConnectionStatus;
        switch (chatConnectionStatus){
            case CONNECTED:
                viewPort.configureConnectingStatus();
                viewPort.configureProcessRunning();
                break;
            case AUTHENTICATED:
                // On AUTHENTICATED the view is not updated directly. The model fetches the own
                // presence and reports back through notifyPresenceType.
                modelPort.configurePresenceInTheView();
                break;
            case DISCONNECTED:
                viewPort.configureDisconnectedStatus();
                viewPort.configureProcessFinished();
                break;
        }
    }

    private void orderChats(List<Channel> channels) {
        // Sorts the caller's list in place, so the view receives the reordered list object.
        Collections.sort(channels, new ChatComparator());
    }

    void loadChannelsToInit() {
        modelPort.loadChannelsToInit();
    }

    void notifyChannelsToInitLoaded(List<Channel> channels) {
        orderChannelsToInit(channels);
        viewPort.notifyChannelsToInitLoaded(channels);
    }

    private void orderChannelsToInit (List<Channel> channels) {
        Collections.sort(channels, new ChannelToInitComparator());
    }

    /**
     * Ascending order by title using the title's own compareTo. Channels with equal titles keep
     * their relative order because Collections.sort is stable.
     */
    private class ChannelToInitComparator implements Comparator<Channel> {
        @Override
        public int compare(Channel firstChannel, Channel secondChannel) {
            return compareByTitle(firstChannel, secondChannel);
        }

        private int compareByTitle(Channel firstChannel, Channel secondChannel) {
            return firstChannel.title().compareTo(secondChannel.title());
        }
    }

    void createChannelIfNotExist(Channel channel) {
        modelPort.createChannelIfNotExist(channel);
    }

    void notifyChannelIsCreated(Channel channel) {
        viewPort.notifyChannelIsCreated(channel);
    }

    /**
     * Presence change requests go to the model; the outcome returns asynchronously through the
     * notify methods below.
     */
    void setDndChatConnectivityStatus(PresenceType selectedPresenceType) {
        modelPort.setDndChatConnectivityStatus(selectedPresenceType);
    }

    void setAvailableChatConnectivityStatus() {
        modelPort.setAvailableChatConnectivityStatus();
    }

    void notifyChangeOfChatConnectivityStatusToDndCompleted(){
        viewPort.notifyDndChatConnectivityStatus();
    }

    void notifyErrorOnChangeStatusAction(){
        viewPort.notifyErrorOnChangeStatusAction();
    }

    void notifyPresenceType(PresenceType presenceType){
        viewPort.configureAuthenticatedStatus(presenceType);
    }

    void notifyChangeOfChatConnectivityStatusToAvailableCompleted() {
        viewPort.notifyAvailableChatConnectivityStatus();
    }
}
