/*
 * Holds the app's single XMPP chat connection and routes what arrives on it to the presenter and
 * the chat view boundary. establishConnection stores the credentials and starts an
 * XmppConnectionTask on a thread pool, giving it this class's connection listener. When the
 * connection reports connected, the listener stores it, adds the roster listener, enables
 * automatic reconnection and tells the boundary. authenticateChatConnection is a separate call,
 * and only its success adds the stanza listener, so messages are handled only after login.
 * stopChat undoes this in reverse, and joined rooms live in a concurrent map shared with the room
 * commands.
 */
package com.mivarix.chat.communication;

import android.os.AsyncTask;

import com.mivarix.Application;
import com.mivarix.chat.logic.ChatReceiverViewBoundary;
import com.mivarix.chat.model.command.CommandErrorDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.chat.model.command.chat.ChatAuthenticateAndConfigureServerCommandDeprecated;
import com.mivarix.instrumentation.analytics.event.legacy.ChatConnectedEvent;
import com.mivarix.utils.LogManager;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.FromMatchesFilter;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.filter.OrFilter;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.roster.RosterListener;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.carbons.packet.CarbonExtension;
import org.jivesoftware.smackx.muc.MultiUserChat;

public class RealTimeReceiver {

    private static final boolean NECESSARY_TO_JOIN_IN_ROOMS = true;
    /**
     * Set only in the connection listener's connected callback and cleared in disconnect; null
     * means there is no usable connection, and most methods check for it.
     */
    private XMPPConnection connection;
    /**
     * Kept with the password for authenticateChatConnection, and also used in login failure logs.
     */
    private String user;
    private String password;
    private ChatReceiverViewBoundary chatViewBoundary;
    private RealTimePresenter presenter;

    /**
     * Created once on first use and reused for every later connection, so the remove calls find
     * the same instance that was added.
     */
    private ConnectionListener connectionListener;
    private StanzaListener stanzaListener;
    private RosterListener rosterListener;
    /**
     * Keyed by room id. Background join tasks write to it through putMultiUserChat, so it must
     * allow concurrent access.
     */
    private ConcurrentHashMap<String, MultiUserChat> multiUserChatHashMap = new ConcurrentHashMap<>();
    /**
     * The latest connection attempt; while it is RUNNING, connectToChat starts no other.
     */
    private XmppConnectionTask connectionTask;

    /**
     * The holder class is initialized on the first call, which runs newInstance exactly once.
     */
    public static RealTimeReceiver getInstance() {
        return SingletonHelper.INSTANCE;
    }

    private static class SingletonHelper {
        private static final RealTimeReceiver INSTANCE = newInstance();
    }

    private static RealTimeReceiver newInstance(){
        RealTimeReceiver receiver = new RealTimeReceiver();
        receiver.presenter = new RealTimePresenter();
        // The boundary is created with room joining on: after each authentication the app joins
        // the rooms of its workspaces, and a room opened before it is joined then too. The
        // chat-enabled flag is read from the presenter only once, here.
        receiver.chatViewBoundary= ChatReceiverViewBoundary.newInstance(
                receiver, NECESSARY_TO_JOIN_IN_ROOMS, receiver.presenter.isChatEnabled());
        return receiver;
    }

    private RealTimeReceiver() { }

    /**
     * With an existing connection, a reconnect happens only if it has dropped. A live connection
     * is kept, and the new credentials are used at the next authentication.
     */
    public void establishConnection(String user, String password) {
        this.user = user;
        this.password = password;
        if (connection != null) {
            resetConnection();
        } else {
            connect();
        }
    }

    /**
     * Order matters: the boundary is told first, the listeners are removed while the connection
     * field is still set (the remove helpers need it), and automatic reconnection is disabled so
     * the manager cannot reopen the connection. Only then does disconnect clear the field.
     */
    public void stopChat() {
        if(connectionTask != null) {
            connectionTask.cancel(true);
        }
        if (connection != null) {
            chatViewBoundary.notifyConnectionClosed();
            removeListeners();
            stopReconnectionManager();
            disconnect();
        }
    }

    private void stopReconnectionManager() {
        // Needs a non-null connection; callers reach this only after checking it.
        ReconnectionManager.getInstanceFor((AbstractXMPPConnection)connection).disableAutomaticReconnection();
    }

    /**
     * Acts only when the connection is no longer connected. stopChat clears the field, so the
     * following connect takes the fresh-connection branch.
     */
    private void resetConnection() {
        if (!connection.isConnected()) {
            stopChat();
            connect();
        }
    }

    private void connect() {
        if (connection == null) {
            tryConnectionToChat();
        } else {
            resetConnection();
        }
    }

    private void tryConnectionToChat() {
        try {
            connectToChat();
        } catch (InterruptedException e) {
            if (connection == null) {
                LogManager.verbose(this, "tryConnectionToChat",
                        "Failed to login as " + user + "!", e);
            }
        } catch (ExecutionException e) {
            LogManager.verbose(this, "tryConnectionToChat",
                    "Failed to login as " + user + "!", e);
        }
    }

    private void connectToChat() throws InterruptedException, ExecutionException {
        // Starting a task only when none exists or the last one is not RUNNING keeps repeated
        // calls during a connect from opening a second connection.
        if (connectionTask == null ||
                !connectionTask.getStatus().equals(AsyncTask.Status.RUNNING)) {

            connectionTask = new XmppConnectionTask(getConnectionListener());
            String domain = XMPPChatUtils.getDomain();
            // The task takes only strings, so the port number is converted here.
            String port = String.valueOf(XMPPChatUtils.getPort());
            String subdomain = XMPPChatUtils.getSubdomain();
            connectionTask.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR, domain, port, subdomain);
        }
    }

    private void removeListeners() {
        // connectionListener exists from the first connect attempt, so it marks that listeners may
        // have been added; each helper also checks its own listener.
        if (connectionListener != null) {
            removeConnectionListener();
            removePacketListener();
            removeRosterListener();
        }
    }

    private void removeConnectionListener() {
        if (connection != null && connectionListener != null) {
            connection.removeConnectionListener(connectionListener);
        }
    }

    private void removePacketListener() {
        if (connection != null && stanzaListener != null) {
            connection.removeAsyncStanzaListener(stanzaListener);
        }
    }

    private void removeRosterListener() {
        if (connection != null && rosterListener != null) {
            Roster.getInstanceFor(connection).removeRosterListener(rosterListener);
        }
    }

    private void disconnect() {
        if (connection.isConnected()) {
            // Sending the unavailable presence and closing the socket happens on its own thread.
            // The field is cleared here, before that thread starts, and the thread closes only
            // the connection it was given.
            final XMPPConnection closingConnection = connection;
            connection = null;
            new Thread() {
                public void run() {
                    try {
                        Presence presence = new Presence(Presence.Type.unavailable);
                        ((XMPPTCPConnection) closingConnection).disconnect(presence);
                    } catch (SmackException.NotConnectedException e) {
                        LogManager.error(this, "disconnect",
                                "Connection was previously disconnected", e);
                    }
                }
            }.start();
        } else {
            // A connection that is already down needs no presence or close, only clearing.
            connection = null;
        }
    }

    private void addStanzaListener() {
        if (connection != null) {
            // The listener is reused, while the filter is built anew on each call.
            connection.addAsyncStanzaListener(getStanzaListener(), getStanzaFilter());
        }
    }

    private void addRosterListener() {
        if(connection != null) {
            Roster.getInstanceFor(connection).addRosterListener(getRosterListener());
        }
    }

    private StanzaListener getStanzaListener() {
        if(stanzaListener == null) {
            stanzaListener = getNewStanzaListener();
        }
        return stanzaListener;
    }

    private StanzaListener getNewStanzaListener() {
        return new StanzaListener() {

            @Override
            public void processPacket(Stanza stanza) throws SmackException.NotConnectedException {
                // Only Message stanzas are handled, even though the filter also lets through other
                // stanzas from the domain.
                if (stanza instanceof Message) {
                    RealTimeExtension extension =
                              (RealTimeExtension) stanza.getExtension(
                                                  MivarixExtensionProvider.MIVARIX,
                                                  "urn:xmpp:mivarix");
                    // Messages with the mivarix extension reach the presenter whatever the
                    // processing flag or recipient; all other messages need both checks.
                    if (extension != null) {
                        presenter.processExtension(extension);
                    } else if (chatViewBoundary.isProcessMessagesEnabled() &&
                            isPacketDestinedToMe(stanza.getTo())) {
                        Message message = (Message) stanza;
                        // A body marks an ordinary incoming message. Without one, the stanza may
                        // be a carbon copy of a message sent from another client, or a receipt,
                        // and both are checked.
                        if (message.getBody() != null){
                            presenter.processMessage(message, false);
                        } else {
                            CarbonExtension carbonExtension =
                                    (CarbonExtension) stanza.getExtension("sent", "urn:xmpp:carbons:2");
                            if (carbonExtension != null) {
                                Message forwardedPacket = (Message) carbonExtension.getForwarded().getForwardedPacket();
                                // The forwarded copy is passed with true, marking it as sent by
                                // this user.
                                presenter.processMessage(forwardedPacket, true);
                            }

                            ReceiptsExtension receiptsExtension =
                                    (ReceiptsExtension) stanza.getExtension("sent", "urn:xmpp:mivarix:receipts");
                            if( receiptsExtension != null) {
                                ServerIDExtension serverIdExtension =
                                        (ServerIDExtension) stanza.getExtension("server-id", "urn:xmpp:mivarix");
                                // Links the local message id from the receipt to the id the server
                                // assigned, taken from the server-id element of the same stanza.
                                presenter.updateMessage(receiptsExtension.getId(), serverIdExtension.getServerId());
                            }
                        }
                    }
                }
            }
        };
    }

    private boolean isPacketDestinedToMe(String to) {
        // Compares ignoring case against both the own chat user id and the own device id.
        return to.equalsIgnoreCase(XMPPChatUtils.getOwnChatUserId()) ||
                to.equalsIgnoreCase(XMPPChatUtils.getOwnDeviceId());
    }

    private StanzaFilter getStanzaFilter() {
        // Accepts chat and groupchat messages, plus any stanza whose sender address matches the
        // chat domain.
        return new OrFilter(MessageTypeFilter.CHAT, MessageTypeFilter.GROUPCHAT, new FromMatchesFilter(XMPPChatUtils.getDomain(), false));
    }

    private ConnectionListener getConnectionListener() {
        if (connectionListener == null) {
            connectionListener = getNewConnectionListener();
        }
        return connectionListener;
    }

    private ConnectionListener getNewConnectionListener() {
        return new ConnectionListener() {

            @Override
            public void connected(XMPPConnection xmppConnection) {
                // The connection is stored first because the roster listener and the reconnection
                // manager calls that follow both read the field.
                connection = xmppConnection;
                LogManager.info(this, "connectionConnected", "Connected to server XMPP of " + connection.getServiceName());
                LogManager.info(this, "connectionConnected", "secure Connection: " + connection.isSecureConnection());
                addRosterListener();
                startReconnectionManager();
                chatViewBoundary.notifyConnected();
            }

            @Override
            public void authenticated(XMPPConnection connection, boolean resumed) {
            }

            @Override
            public void connectionClosed() {
                LogManager.info(this, "connectionClosed", "ConnectionListener: connectionClosed() called - connection was shutdown by foreign host or by us");
                chatViewBoundary.notifyConnectionClosed();
            }

            @Override
            public void connectionClosedOnError(Exception e) {
                LogManager.info(this, "connectionClosedOnError", "xmpp disconnected due to error. ", e);
                chatViewBoundary.notifyConnectionClosed();
            }

            @Override
            public void reconnectingIn(int seconds) {
                LogManager.info(this, "reconnectingIn", "xmpp reconnection manager is reconnectiong in " + seconds + "seconds");
            }

            @Override
            public void reconnectionSuccessful() {
                LogManager.info(this, "reconnectionSuccessful", "xmpp reconnection manager reconnected succesfully");
            }

            @Override
            public void reconnectionFailed(Exception e) {
                LogManager.info(this, "reconnectionFailed", "xmpp reconnection manager failed to reconnect.", e);
            }
        };
    }

    private void startReconnectionManager() {
        // Enabled on every connect and disabled in stopChat, so a connection closed on purpose is
        // not reopened.
        ReconnectionManager reconnectionManager = ReconnectionManager.getInstanceFor((AbstractXMPPConnection)connection);
        reconnectionManager.enableAutomaticReconnection();
    }

    public void authenticateChatConnection() {
        // Authenticates with the current connection and the stored credentials. On success it adds
        // the stanza listener and starts the boundary's post-login work. The null check skips that
        // work if stopChat cleared the connection while the command ran.
        new ChatAuthenticateAndConfigureServerCommandDeprecated(connection, user, password)
                .execute(new DeprecatedAsyncCommand.OnFinishedCommandListener() {
                @Override
                public void onFinishedCommand(Object result, CommandErrorDTO error) {
                    if (connection != null && error == null) {
                        LogManager.info(this, "connectionAuthenticated",
                                "Authenticated as " + connection.getUser());
                        addStanzaListener();
                        chatViewBoundary.notifyAuthenticated();
                        // Ends the timed chat-connected tracking event once login succeeds.
                        Application.getTrackingManager().finishTimeEvent(new ChatConnectedEvent());
                    }
                }
            });
    }

    private RosterListener getRosterListener(){
        if(rosterListener == null){
            rosterListener = getNewRosterListener();
        }
        return rosterListener;
    }

    private RosterListener getNewRosterListener(){
        return new RosterListener() {
            @Override
            public void entriesAdded(Collection<String> addresses) {
                // The roster is looked up from the connection field as it stands when the callback
                // runs.
                Roster roster = Roster.getInstanceFor(connection);
                chatViewBoundary.setChatUsers(roster, addresses);
            }

            @Override
            public void entriesUpdated(Collection<String> addresses) {
                Roster roster = Roster.getInstanceFor(connection);
                chatViewBoundary.setChatUsers(roster, addresses);
            }

            @Override
            public void entriesDeleted(Collection<String> addresses) {
                chatViewBoundary.deleteUsers(addresses);
            }

            @Override
            public void presenceChanged(Presence presence) {
                chatViewBoundary.processPresenceChanged(presence);
            }
        };
    }

    /**
     * Null before the first connected callback and after stopChat.
     */
    public XMPPConnection getConnection() {
        return connection;
    }

    void notifyChatMessageProcessed(long localMessageId) {
        chatViewBoundary.messageWasSent(localMessageId);
    }

    /**
     * Returns the map itself, not a copy, so room commands read and add entries in the shared
     * state.
     */
    ConcurrentHashMap<String, MultiUserChat> getMultiUserChats(){
        return multiUserChatHashMap;
    }

    void clearMultiUserChats(){
        multiUserChatHashMap.clear();
    }

    void putMultiUserChat(String chatId, MultiUserChat multiUserChat){
        multiUserChatHashMap.put(chatId, multiUserChat);
    }

    public void requireChatConnectionStatus() {
        chatViewBoundary.requireChatConnectionStatus();
    }

    public void requireChatRoomsJoinedStatus() {
        chatViewBoundary.requireChatRoomsJoinedStatus();
    }

    public void requireChatChannelsHistorySynchronizedStatus(){
        chatViewBoundary.requireChannelsHistorySynchronizedStatus();
    }

}
