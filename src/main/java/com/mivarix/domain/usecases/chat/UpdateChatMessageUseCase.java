/*
 * Updates a stored chat message in the background. execute records the message and schedules this
 * object on the thread executor, and run writes the message to the local store only if it reports
 * itself as valid.
 */
package com.mivarix.domain.usecases.chat;

import com.mivarix.data.storage.chat.ChatLocalRepository;
import com.mivarix.domain.entities.ChatMessage;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class UpdateChatMessageUseCase implements Runnable {
    private final ChatLocalRepository chatLocalRepository;
    private final ThreadExecutor threadExecutor;

    private ChatMessage chatMessage;

    @Inject
    UpdateChatMessageUseCase(ChatLocalRepository chatLocalRepository,
                             ThreadExecutor threadExecutor) {
        this.chatLocalRepository = chatLocalRepository;
        this.threadExecutor = threadExecutor;
    }

    public void execute(ChatMessage chatMessage) {
        this.chatMessage = chatMessage;
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        // An invalid message is dropped without any signal to the caller, and the stored copy
        // stays as it was.
        if (chatMessage.isValid()) {
            chatLocalRepository.updateStoredMessage(chatMessage);
        }
    }
}
