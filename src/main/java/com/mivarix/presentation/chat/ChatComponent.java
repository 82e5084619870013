/*
 * Activity-scoped Dagger component that depends on ApplicationComponent and injects members into
 * the chat detail, real-time and channel picker presenters.
 */
package com.mivarix.presentation.chat;

import com.mivarix.chat.communication.RealTimePresenter;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.internal.di.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = {
        ApplicationComponent.class
    }
)
public interface ChatComponent {
    void inject(ChatDetailPresenter chatDetailPresenter);
    void inject(RealTimePresenter realTimePresenter);
    void inject(ChannelToInitPickerPresenter channelToInitPickerPresenter);
}
