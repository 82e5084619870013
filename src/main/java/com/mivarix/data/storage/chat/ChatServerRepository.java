/*
 * Contract for handing a chat message over to be sent to the server.
 */
package com.mivarix.data.storage.chat;

import com.mivarix.domain.entities.ChatMessage;

public interface ChatServerRepository {

    void sendMessage(ChatMessage chatMessage);
}
