/*
 * Decides whether an incoming chat message should raise a system push notification and, if so,
 * builds one and hands it to the presenter. processNewNotificationIfItIsNecessary maps the screen
 * events to DTOs and runs an asynchronous yes/no check. Only a true result with no error leads to
 * getNewChatNotification, whose own asynchronous command produces a ChatPushNotification for the
 * injected presenter. The presenter field is filled in the constructor, so it is set before either
 * callback can run.
 */
package com.mivarix.chat.logic;

import com.mivarix.Application;
import com.mivarix.chat.model.chat.ChatScreenEventDTO;
import com.mivarix.chat.model.command.CommandErrorDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.chat.model.command.chat.GetNewChatNotificationCommandDeprecated;
import com.mivarix.chat.model.command.chat.RequireIfNotificationShouldBeCreatedCommand;
import com.mivarix.domain.entities.ChatPushNotification;
import com.mivarix.instrumentation.push.receiver.PushNotificationPresenter;
import com.mivarix.presentation.di.DaggerActivityComponent;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ChatSystemNotificationsModelBoundary implements ChatSystemNotificationsModelPort {

    /**
     * Filled by field injection during construction with the presenter bound under the "forChat"
     * qualifier. It stays package-visible so the members injector can assign it.
     */
    @Inject @Named("forChat") PushNotificationPresenter pushNotificationPresenter;

    public ChatSystemNotificationsModelBoundary() {
        // Builds a fresh activity component from the application component for every instance;
        // inject(this) is what assigns pushNotificationPresenter.
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void processNewNotificationIfItIsNecessary(final ChatMessageReceivedEvent event, String ownUsername, List<ChatScreenEvent> screenEvents) {
        List<ChatScreenEventDTO> screenEventsDTO = Mapper.mapChatScreenEventsToDTO(screenEvents);
        // The callback closes over the final event, so the second command can reuse its ids and
        // message after the check finishes.
        new RequireIfNotificationShouldBeCreatedCommand(event.channelLocalId, event.from, event.stanzaId, event.message, ownUsername, Mapper.mapToDTO(event.type), screenEventsDTO)
                .execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<Boolean>() {
                    @Override
                    public void onFinishedCommand(Boolean result, CommandErrorDTO commandError) {
                        // Boolean.TRUE.equals treats a null result the same as false, and no
                        // unboxing happens. Any error means no notification.
                        if(commandError == null && Boolean.TRUE.equals(result)) {
                            getNewChatNotification(event);
                        }
                    }
                });
    }

    private void getNewChatNotification(ChatMessageReceivedEvent event) {
        new GetNewChatNotificationCommandDeprecated(event.from, event.chatId, event.channelLocalId, event. channelServerId, event.message)
                .execute(new DeprecatedAsyncCommand.OnFinishedCommandListener<ChatPushNotification>() {
                    @Override
                    public void onFinishedCommand(ChatPushNotification result, CommandErrorDTO commandError) {
                        // Both a non-null notification and no error are required; otherwise
                        // nothing is shown and nothing is reported.
                        if(result != null && commandError == null) {
                            pushNotificationPresenter.preparePushNotification(result);
                        }
                    }
                });
    }
}
