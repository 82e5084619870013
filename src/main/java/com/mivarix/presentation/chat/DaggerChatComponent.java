/*
 * Builds ChatComponent instances that take their dependencies from an ApplicationComponent. The
 * builder must be given an ApplicationComponent before build, or build fails. The resulting
 * component fills a RealTimePresenter's three fields from getters on that application component.
 * Its inject methods for ChatDetailPresenter and ChannelToInitPickerPresenter leave those
 * presenters unchanged.
 */
package com.mivarix.presentation.chat;

import com.mivarix.chat.communication.RealTimePresenter;
import com.mivarix.chat.communication.RealTimePresenter_MembersInjector;
import com.mivarix.internal.di.ApplicationComponent;

import dagger.internal.Preconditions;

public final class DaggerChatComponent {

    private DaggerChatComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }


    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public ChatComponent build() {
            // Throws IllegalStateException when applicationComponent was never set, so
            // applicationComponent(...) must be called before build.
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new ChatComponentImpl(applicationComponent);
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // A null argument is rejected here with a NullPointerException rather than later at
            // build.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    private static final class ChatComponentImpl implements ChatComponent {
        private final ChatComponentImpl chatComponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private ChatComponentImpl(ApplicationComponent applicationComponentParam) {
            applicationComponent = applicationComponentParam;
        }

        @Override
        public void inject(ChatDetailPresenter chatDetailPresenter) {
        }

        @Override
        public void inject(RealTimePresenter realTimePresenter) {
            injectRealTimePresenter(realTimePresenter);
        }

        private RealTimePresenter injectRealTimePresenter(RealTimePresenter instance) {
            // Each getter is called anew on every inject, in this order: process-message use case,
            // update-chat-message use case, feature switches. checkNotNullFromComponent throws if
            // any getter returns null, which leaves the presenter partly filled.
            RealTimePresenter_MembersInjector.injectProcessMessageUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getProcessMessageUseCase()));
            RealTimePresenter_MembersInjector.injectUpdateChatMessageUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUpdateChatMessageUseCase()));
            RealTimePresenter_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
            return instance;
        }

        @Override
        public void inject(ChannelToInitPickerPresenter channelToInitPickerPresenter) {
        }
    }
}
