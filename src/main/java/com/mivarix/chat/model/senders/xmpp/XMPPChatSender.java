/*
 * Sends a chat message through a newly created real-time dispatcher and turns the outcome into an
 * upload result code.
 */
package com.mivarix.chat.model.senders.xmpp;

import com.mivarix.chat.NoConnectionException;
import com.mivarix.chat.communication.RealTimeDispatcher;
import com.mivarix.chat.model.senders.ChatSender;
import com.mivarix.domain.entities.ChatMessage;
import com.mivarix.synchro.uploads.commands.UploadResult;

public class XMPPChatSender implements ChatSender {

    @Override public UploadResult sendMessage(ChatMessage message) {
        // Starts as an unknown failure, so a null message returns that value without touching the
        // dispatcher.
        UploadResult result = UploadResult.UNKNOWN_FAILURE;
        if(message != null) {
            try {
                RealTimeDispatcher realTimeDispatcher = new RealTimeDispatcher();
                realTimeDispatcher.processChatMessage(message.getLocalId(),
                        message.getDestinationChatID(), message.getMessage(), message.getChannelType(), message.getStanzaId());
                result = UploadResult.SUCCESS;
            } catch (NoConnectionException e) {
                // A missing connection is reported apart from other failures, and runtime
                // exceptions from the dispatcher are not caught here.
                result = UploadResult.NO_DATA_CONNECTION;
            }
        }
        return result;
    }
}
