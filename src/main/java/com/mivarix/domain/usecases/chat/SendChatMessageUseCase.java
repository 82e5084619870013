/*
 * Sends a text message to a channel in the background. execute copies the shared dependencies into
 * a new instance, sets the message, the channel and an optional callback on it, and schedules it
 * on the thread executor. run then builds the chat message for the current user and stores it
 * locally. Next it reports the local id through the callback on the post-execution thread, and
 * last it sends the stored copy to the server. For room messages, the stanza id is also added to
 * the sent-messages cache.
 */
package com.mivarix.domain.usecases.chat;

import com.mivarix.data.storage.chat.ChatDataGenerator;
import com.mivarix.data.storage.chat.ChatLocalRepository;
import com.mivarix.data.storage.chat.ChatServerRepository;
import com.mivarix.data.storage.chat.SentMessagesCache;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.messages.MessageMapper;
import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.entities.ChatMessage;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class SendChatMessageUseCase implements Runnable {
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    private SentMessagesCache sentMessagesCache;
    private ChatServerRepository chatServerRepository;
    private ChatLocalRepository chatLocalRepository;
    private MeLocalRepository meLocalRepository;
    private ChatDataGenerator chatDataGenerator;
    private String message;
    private Channel channel;
    private Callback callback;

    @Inject
    SendChatMessageUseCase(SentMessagesCache sentMessagesCache,
                           ChatServerRepository chatServerRepository,
                           ChatLocalRepository chatLocalRepository,
                           MeLocalRepository meLocalRepository,
                           ChatDataGenerator chatDataGenerator,
                           ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread) {
        this.sentMessagesCache = sentMessagesCache;
        this.chatServerRepository = chatServerRepository;
        this.chatLocalRepository = chatLocalRepository;
        this.meLocalRepository = meLocalRepository;
        this.chatDataGenerator = chatDataGenerator;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Works like the three-argument form with no callback, so nothing is posted back to the
     * caller.
     */
    public void execute(String message, Channel channel) {
        execute(message, channel, null);
    }
    /**
     * run() reads these fields later on the executor thread, from a fresh copy made for each call.
     */
    public void execute(String message, Channel channel, Callback callback) {
        // Each call gets its own task, so sends that overlap cannot overwrite one another's
        // message, channel or callback.
        SendChatMessageUseCase task = new SendChatMessageUseCase(sentMessagesCache, chatServerRepository,
                chatLocalRepository, meLocalRepository, chatDataGenerator, threadExecutor, postExecutionThread);
        task.message = message;
        task.channel = channel;
        task.callback = callback;
        threadExecutor.execute(task);
    }

    @Override
    public void run() {
        ChatMessage chatMessage = MessageMapper.map(meLocalRepository.getMe(), chatDataGenerator, channel, message);

        long messageLocalId = chatLocalRepository.storeMessageToSend(chatMessage);

        // The message is read back by its local id so that the server receives the record as it
        // was stored, not the freshly mapped object.
        ChatMessage storedMessage = chatLocalRepository.getChatMessageByLocalId(messageLocalId);

        // The callback fires before the server send. The caller learns the local id even when
        // sending is slow, but it is never told whether the send succeeded.
        notifyResult(messageLocalId);

        chatServerRepository.sendMessage(storedMessage);

        // The stanza id comes from the mapped message and is cached only for room messages;
        // one-to-one messages are never added.
        if (chatMessage.comesFromRoom()) sentMessagesCache.add(chatMessage.getStanzaId());
    }

    private void notifyResult(final long messageLocalId) {
        if (callback != null) {
            // Posting moves the callback off the executor thread and onto whatever thread
            // PostExecutionThread represents. A null callback skips the post entirely.
            postExecutionThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResultProduced(messageLocalId);
                }
            });
        }
    }

    public interface Callback {
        void onResultProduced(long messageLocalId);
    }
}
