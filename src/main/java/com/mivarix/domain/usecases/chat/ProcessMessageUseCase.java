package com.mivarix.domain.usecases.chat;

import com.mivarix.data.storage.chat.SentMessagesCache;
import com.mivarix.domain.entities.ChatMessage;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

/**
 * Stores an incoming chat message through the room or the one-to-one logic, on the thread
 * executor.
 */
public class ProcessMessageUseCase {
    private final SentMessagesCache sentMessagesCache;
    private final ProcessRoomMessageLogic processRoomMessageLogic;
    private final ProcessOneToOneMessageLogic processOneToOneMessageLogic;
    private final ThreadExecutor threadExecutor;

    @Inject
    ProcessMessageUseCase(SentMessagesCache sentMessagesCache,
                          ProcessRoomMessageLogic processRoomMessageLogic,
                          ProcessOneToOneMessageLogic processOneToOneMessageLogic,
                          ThreadExecutor threadExecutor) {
        this.sentMessagesCache = sentMessagesCache;
        this.processRoomMessageLogic = processRoomMessageLogic;
        this.processOneToOneMessageLogic = processOneToOneMessageLogic;
        this.threadExecutor = threadExecutor;
    }

    /**
     * Each message gets its own task, so messages arriving together are all processed.
     */
    public void execute(final ChatMessage chatMessage) {
        threadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                process(chatMessage);
            }
        });
    }

    private void process(ChatMessage chatMessage) {
        // Messages without a body or a server id carry nothing to store.
        if (!chatMessage.isValid()) {
            return;
        }
        if (chatMessage.comesFromRoom()) {
            // A room echoes back the messages sent from this device, which are stored already.
            if (sentMessagesCache.contains(chatMessage.getStanzaId())) {
                sentMessagesCache.remove(chatMessage.getStanzaId());
                return;
            }
            processRoomMessageLogic.execute(chatMessage);
        } else {
            processOneToOneMessageLogic.execute(chatMessage);
        }
    }
}
