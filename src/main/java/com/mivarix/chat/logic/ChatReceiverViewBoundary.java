/*
 * Turns XMPP roster and presence data from the real-time receiver into ChatUser, ChatDevice and
 * StatusChange objects and passes them to ChatReceiverLogic. It also forwards connection events
 * and status queries to that logic unchanged. In the other direction, the logic reaches the
 * connection only through authenticateChatConnection. Every forwarding method needs the logic set
 * through setChatReceiverLogic first. A user's overall status and each device's status come from
 * the same presence mapping, and a device counts as mobile when its resource has a fixed prefix.
 */
package com.mivarix.chat.logic;

import com.mivarix.chat.ChatUserConnectivity;
import com.mivarix.chat.communication.RealTimeReceiver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.roster.RosterEntry;
import org.jxmpp.util.XmppStringUtils;

public class ChatReceiverViewBoundary implements ChatReceiverViewPort {

    private ChatReceiverLogic chatReceiverLogic;
    private RealTimeReceiver realTimeReceiver;


    /**
     * The receiver is stored before this boundary is handed to ChatLogicFactory, so it is already
     * in place whatever the factory does with it; the factory's return value is discarded.
     */
    public static ChatReceiverViewBoundary newInstance(RealTimeReceiver realTimeReceiver, boolean isNecessaryToJoinInRooms, boolean isChatEnabled) {
        ChatReceiverViewBoundary chatReceiverViewBoundary = new ChatReceiverViewBoundary();
        chatReceiverViewBoundary.realTimeReceiver = realTimeReceiver;
        ChatLogicFactory.getChatLogic(chatReceiverViewBoundary, isNecessaryToJoinInRooms, isChatEnabled);
        return chatReceiverViewBoundary;
    }

    @Override
    public void setChatReceiverLogic(ChatReceiverLogic chatReceiverLogic) {
        this.chatReceiverLogic = chatReceiverLogic;
    }

    @Override
    public void authenticateChatConnection() {
        realTimeReceiver.authenticateChatConnection();
    }

    public void notifyAuthenticated() {
        chatReceiverLogic.notifyAuthenticated();
    }

    public void setChatUsers(Roster mRoster, Collection<String> users) {

        List<ChatUser> chatUsers = getChatUsers(mRoster, users);
        chatReceiverLogic.setChatUsers(chatUsers);
    }

    /**
     * For each jid, builds a user from its roster entry. It takes the local part of the entry's
     * address as the long name, the entry's name, the status of the roster presence for that
     * address, and one device per non-offline presence. Every jid must have a roster entry,
     * because Smack's getEntry returns null for unknown ones and the next line dereferences it.
     */
    private List<ChatUser> getChatUsers(Roster mRoster, Collection<String> users) {
        List<ChatUser> chatUsers = new ArrayList<>();
        for (String userJid : users) {
            RosterEntry entry = mRoster.getEntry(userJid);
            String chatUserLongName = XmppStringUtils.parseLocalpart(entry.getUser());
            String chatUserName = entry.getName();
            ChatUserConnectionStatus chatUserConnectionStatus = getChatUserConnectionStatus(mRoster.getPresence(entry.getUser()));
            List<ChatDevice> chatDevices = getChatUserDevices(mRoster, userJid);
            ChatUser chatUser = new ChatUser(userJid, chatUserName, chatUserLongName, chatUserConnectionStatus, 0L, chatDevices);
            chatUsers.add(chatUser);
        }
        return chatUsers;
    }

    /**
     * Delegates reading the presence to ChatUserConnectivity and maps ONLINE, AWAY and BUSY one to
     * one; every other state becomes OFFLINE.
     */
    private ChatUserConnectionStatus getChatUserConnectionStatus(Presence presence) {

        ChatUserConnectivity.Types chatUserConnectivityTypes = ChatUserConnectivity.retrieveUserConnectivityState(presence);
        ChatUserConnectionStatus chatUserConnectionStatus = ChatUserConnectionStatus.OFFLINE;
        switch (chatUserConnectivityTypes) {
            case ONLINE:
                chatUserConnectionStatus = ChatUserConnectionStatus.ONLINE;
                break;
            case AWAY:
                chatUserConnectionStatus = ChatUserConnectionStatus.AWAY;
                break;
            case BUSY:
                chatUserConnectionStatus = ChatUserConnectionStatus.BUSY;
                break;
        }
        return chatUserConnectionStatus;
    }


    /**
     * Offline presences are skipped, so a user with no active resource gets an empty device list.
     * The device name is the resource of the sender address: "user@host/mobile_1" gives
     * "mobile_1", which is also marked mobile.
     */
    private List<ChatDevice> getChatUserDevices(Roster mRoster, String userJid) {
        List<ChatDevice> chatUserDevices = new ArrayList<>();
        List<Presence>  chatUserPresences = mRoster.getPresences(userJid);
        for (int i = 0; i < chatUserPresences.size(); i++) {
            Presence presence = chatUserPresences.get(i);
            ChatUserConnectionStatus chatUserConnectionStatus = getChatUserConnectionStatus(presence);
            if (chatUserConnectionStatus != ChatUserConnectionStatus.OFFLINE) {
                String resource = XmppStringUtils.parseResource(presence.getFrom());
                boolean isMobile = isDeviceAMobile(resource);
                chatUserDevices.add(new ChatDevice(resource, chatUserConnectionStatus, isMobile));
            }
        }
        return chatUserDevices;
    }

    /**
     * Case-sensitive prefix test: "mobile_1" is mobile, "Mobile_1" and "desktop" are not.
     */
    private boolean isDeviceAMobile(String resource) {
        return resource.startsWith("mobile_");
    }

    public void deleteUsers(Collection<String> unrecognizedUsers) {
        List<ChatUser> chatUsers = getChatUsers(unrecognizedUsers);
        chatReceiverLogic.deleteUsers(chatUsers);
    }

    /**
     * Users to delete are built from their jid alone, with no roster lookup.
     */
    private List<ChatUser> getChatUsers(Collection<String> unrecognizedUsers) {
        List<ChatUser> chatUsers = new ArrayList<>();
        for (String userJid : unrecognizedUsers) {
            ChatUser chatUser = new ChatUser(userJid);
            chatUsers.add(chatUser);
        }
        return chatUsers;
    }

    public void processPresenceChanged(Presence presence) {
        StatusChange statusChange = getDeviceStatusChange(presence);
        chatReceiverLogic.processStatusChanged(statusChange);
    }

    /**
     * Splits the sender address: "user@host/mobile_1" yields device "mobile_1" and user id
     * "user@host". Status and mobile flag come from the same helpers used for roster users.
     */
    private StatusChange getDeviceStatusChange(Presence presence) {
        String deviceName = XmppStringUtils.parseResource(presence.getFrom());
        String chatUserId = XmppStringUtils.parseBareJid(presence.getFrom());
        ChatUserConnectionStatus chatUserConnectionStatus = getChatUserConnectionStatus(presence);
        boolean isMobile = isDeviceAMobile(deviceName);
        return new StatusChange(deviceName, chatUserId, chatUserConnectionStatus, isMobile);
    }

    public void notifyConnected() {
        chatReceiverLogic.notifyConnected();
    }

    public void notifyConnectionClosed() {
        chatReceiverLogic.notifyConnectionClosed();
    }

    public boolean isProcessMessagesEnabled() {
        return chatReceiverLogic.isProcessMessageEnabled();
    }


    public void requireChatConnectionStatus() {
        chatReceiverLogic.requireChatConnectionStatus();
    }

    public void requireChannelsHistorySynchronizedStatus() {
        chatReceiverLogic.notifyChannelsHistoryAndLastMessagesSynchronizedStatus();
    }

    public void requireChatRoomsJoinedStatus() {
        chatReceiverLogic.notifyChatRoomsJoined();
    }

    public void messageWasSent(long messageLocalId) {
        chatReceiverLogic.messageWasSent(messageLocalId);
    }
}
