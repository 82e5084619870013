/*
 * Assigns the "forChat" PushNotificationPresenter into ChatSystemNotificationsModelBoundary,
 * following Dagger's MembersInjector contract. injectMembers pulls a presenter from the provider
 * on each call and delegates to the static setter, which can also be used directly with an
 * instance already in hand.
 */
package com.mivarix.chat.logic;

import com.mivarix.instrumentation.push.receiver.PushNotificationPresenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ChatSystemNotificationsModelBoundary_MembersInjector implements MembersInjector<ChatSystemNotificationsModelBoundary> {
  private final Provider<PushNotificationPresenter> pushNotificationPresenterProvider;

  public ChatSystemNotificationsModelBoundary_MembersInjector(Provider<PushNotificationPresenter> pushNotificationPresenterProvider) {  
    this.pushNotificationPresenterProvider = pushNotificationPresenterProvider;
  }

  public static MembersInjector<ChatSystemNotificationsModelBoundary> create(Provider<PushNotificationPresenter> pushNotificationPresenterProvider) {  
    return new ChatSystemNotificationsModelBoundary_MembersInjector(pushNotificationPresenterProvider);
  }

  @Override
  public void injectMembers(ChatSystemNotificationsModelBoundary instance) {  
    // get() is called once per injection; whether it yields a shared or a new presenter depends on
    // the provider's binding.
    injectPushNotificationPresenter(instance, pushNotificationPresenterProvider.get());
  }

  @Named("forChat")
  public static void injectPushNotificationPresenter(ChatSystemNotificationsModelBoundary instance, PushNotificationPresenter pushNotificationPresenter) {  
    // Writes the field directly, so the field must stay non-private and in this package.
    instance.pushNotificationPresenter = pushNotificationPresenter;
  }
}
