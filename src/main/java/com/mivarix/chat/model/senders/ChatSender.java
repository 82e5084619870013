/*
 * Contract for sending one chat message and reporting the outcome as an upload result.
 */
package com.mivarix.chat.model.senders;

import com.mivarix.domain.entities.ChatMessage;
import com.mivarix.synchro.uploads.commands.UploadResult;

public interface ChatSender {
    UploadResult sendMessage(ChatMessage chatMessage);
}
