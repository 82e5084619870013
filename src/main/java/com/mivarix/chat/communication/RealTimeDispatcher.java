/*
 * Sends an outgoing chat message over the XMPP connection held by the RealTimeReceiver singleton,
 * then tells the receiver that the message was processed. Both a missing connection and a
 * NotConnectedException during sending surface as NoConnectionException, and in those cases the
 * receiver is not notified.
 */
package com.mivarix.chat.communication;

import com.mivarix.chat.NoConnectionException;
import com.mivarix.domain.entities.Channel;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;

public class RealTimeDispatcher {

    public void processChatMessage(long messageId, String target, String text,
                                   Channel.ChannelType type, String stanzaId) throws NoConnectionException {

        RealTimeReceiver realTimeReceiver = RealTimeReceiver.getInstance();
        XMPPConnection xmppConnection = realTimeReceiver.getConnection();
        if (xmppConnection == null) {
            throw new NoConnectionException("The xmpp connection was closed");
        }

        // Defaults to groupchat; only ONE_TO_ONE switches to chat, so any other channel type is
        // sent as a group message.
        Message.Type messageType = Message.Type.groupchat;
        switch (type) {
            case ONE_TO_ONE:
                messageType = Message.Type.chat;
                break;
        }
        sendChatMessage(target, text, stanzaId, messageType, xmppConnection);
        realTimeReceiver.notifyChatMessageProcessed(messageId);
    }

    private void sendChatMessage(String target, String text, String stanzaId, Message.Type type,
                                 XMPPConnection xmppConnection) throws NoConnectionException {
        Message message = new Message(target, type);
        // The caller's stanza id replaces whatever id the new Message carries.
        message.setStanzaId(stanzaId);
        message.setBody(text);
        try {
            xmppConnection.sendStanza(message);
        } catch (SmackException.NotConnectedException e) {
            throw new NoConnectionException("The xmpp connection was closed");
        }
    }

}
