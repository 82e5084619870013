/*
 * Fills the three @Inject fields of ChatDetailFragment from providers. injectMembers takes one
 * instance from each provider per call, in the order push-notification presenter, chat presenter,
 * keyboard displayer, and writes it straight into the fragment's field. This needs package access,
 * so the class must stay in the fragment's package. The static inject methods can also set a
 * single field on their own.
 */
package com.mivarix.presentation.chat;

import com.mivarix.instrumentation.push.receiver.PushNotificationPresenter;
import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ChatDetailFragment_MembersInjector implements MembersInjector<ChatDetailFragment> {
  private final Provider<PushNotificationPresenter> pushNotificationPresenterProvider;

  private final Provider<ChatDetailPresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public ChatDetailFragment_MembersInjector(Provider<PushNotificationPresenter> pushNotificationPresenterProvider, Provider<ChatDetailPresenter> presenterProvider, Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.pushNotificationPresenterProvider = pushNotificationPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  public static MembersInjector<ChatDetailFragment> create(Provider<PushNotificationPresenter> pushNotificationPresenterProvider, Provider<ChatDetailPresenter> presenterProvider, Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new ChatDetailFragment_MembersInjector(pushNotificationPresenterProvider, presenterProvider, keyboardDisplayerProvider);
  }

  /**
   * Calls get() on every provider each time, so whether the fragment receives a shared or a new
   * instance depends on how each provider is bound.
   */
  @Override
  public void injectMembers(ChatDetailFragment instance) {
    injectPushNotificationPresenter(instance, pushNotificationPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
  }

  /**
   * Carries the same "forChat" qualifier as the fragment's field, so the matching
   * PushNotificationPresenter binding is used.
   */
  @Named("forChat")
  public static void injectPushNotificationPresenter(ChatDetailFragment instance, PushNotificationPresenter pushNotificationPresenter) {
    instance.pushNotificationPresenter = pushNotificationPresenter;
  }

  public static void injectPresenter(ChatDetailFragment instance, ChatDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectKeyboardDisplayer(ChatDetailFragment instance, KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }
}
