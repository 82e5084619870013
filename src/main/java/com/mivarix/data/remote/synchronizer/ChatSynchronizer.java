/*
 * Sends a chat message by wrapping it in a SendMessageOfflineCommand and running that command's
 * launch job at once through the shared UploadsService. The class holds no state and returns
 * nothing to the caller.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.data.storage.chat.ChatServerRepository;
import com.mivarix.domain.entities.ChatMessage;
import com.mivarix.synchro.uploads.UploadsService;
import com.mivarix.synchro.uploads.commands.offline.SendMessageOfflineCommand;

import javax.inject.Inject;

public class ChatSynchronizer implements ChatServerRepository {

    @Inject
    public ChatSynchronizer() {}

    @Override
    public void sendMessage(ChatMessage chatMessage) {
        SendMessageOfflineCommand sendMessageCommand = new SendMessageOfflineCommand(chatMessage);
        UploadsService.INSTANCE.createLaunchJob(sendMessageCommand).runImmediately();
    }
}
