/*
 * Links incoming real-time traffic to the domain layer. Chat messages are mapped and handed to the
 * process-message use case, and acknowledgements are mapped from stanza id and message id and
 * handed to the update use case. Extensions are fanned out to a processor holding the five
 * resource actions. The constructor injects its fields through the chat component before building
 * the processor, and isChatEnabled exposes the feature switch.
 */
package com.mivarix.chat.communication;

import com.mivarix.Application;
import com.mivarix.FeatureSwitches;
import com.mivarix.domain.entities.ChatMessage;
import com.mivarix.domain.usecases.chat.ProcessMessageUseCase;
import com.mivarix.domain.usecases.chat.UpdateChatMessageUseCase;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.chat.DaggerChatComponent;
import com.mivarix.presentation.chat.MessageMapper;

import javax.inject.Inject;

import org.jivesoftware.smack.packet.Message;

public class RealTimePresenter extends BasePresenter {

    @Inject
    ProcessMessageUseCase processMessageUseCase;
    @Inject
    UpdateChatMessageUseCase updateChatMessageUseCase;
    @Inject
    FeatureSwitches featureSwitches;

    private RealTimeActionProcessor realTimeActionProcessor;

    RealTimePresenter() {
        DaggerChatComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent()).build()
                .inject(this);
        // Each action is created once here, so DeleteTaskRealTimeAction's lazily made use case is
        // created at most once for this presenter.
        configureRealTimeActionProcessor();
    }

    private void configureRealTimeActionProcessor() {
        realTimeActionProcessor = new RealTimeActionProcessor();
        // The order of these adds is the order in which matching actions run for one extension.
        realTimeActionProcessor.add(new UpdateTaskRealTimeAction());
        realTimeActionProcessor.add(new DeleteTaskRealTimeAction());
        realTimeActionProcessor.add(new UpdateMembershipRealTimeAction());
        realTimeActionProcessor.add(new UpdatePersonRealTimeAction());
        realTimeActionProcessor.add(new DeleteProjectRealTimeAction());
    }

    void processExtension(RealTimeExtension extension) {
        realTimeActionProcessor.process(extension);
    }

    void processMessage(Message message, boolean unreadMessage) {
        ChatMessage chatMessage = MessageMapper.map(message, unreadMessage);
        processMessageUseCase.execute(chatMessage);
    }

    void updateMessage(String stanzaId, long messageId) {
        ChatMessage chatMessage = MessageMapper.map(stanzaId, messageId);
        updateChatMessageUseCase.execute(chatMessage);
    }

    boolean isChatEnabled() {
        return featureSwitches.isChatEnabled();
    }

}
