/*
 * Fills a ChatsListFragment's two presenter fields from Dagger providers. A component builds the
 * injector with one provider per field, through create or the constructor, and then calls
 * injectMembers on each fragment instance. injectMembers asks each provider for a value and hands
 * it to a static setter, which writes the fragment field directly. The static setters can also be
 * called on their own to set one field without going through a provider.
 */
package com.mivarix.presentation.chat;

import com.mivarix.instrumentation.push.receiver.PushNotificationPresenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ChatsListFragment_MembersInjector implements MembersInjector<ChatsListFragment> {
  private final Provider<ChatsListPresenter> chatsListPresenterProvider;

  private final Provider<PushNotificationPresenter> pushNotificationPresenterProvider;

  public ChatsListFragment_MembersInjector(
      Provider<ChatsListPresenter> chatsListPresenterProvider,
      Provider<PushNotificationPresenter> pushNotificationPresenterProvider) {
    this.chatsListPresenterProvider = chatsListPresenterProvider;
    this.pushNotificationPresenterProvider = pushNotificationPresenterProvider;
  }

  public static MembersInjector<ChatsListFragment> create(
      Provider<ChatsListPresenter> chatsListPresenterProvider,
      Provider<PushNotificationPresenter> pushNotificationPresenterProvider) {
    return new ChatsListFragment_MembersInjector(
        chatsListPresenterProvider, pushNotificationPresenterProvider);
  }

  @Override
  public void injectMembers(ChatsListFragment instance) {
    // Each call asks the providers again, so every injected fragment receives whatever the
    // providers yield at that moment, with the chat list presenter set before the push presenter.
    injectChatsListPresenter(instance, chatsListPresenterProvider.get());
    injectPushNotificationPresenter(instance, pushNotificationPresenterProvider.get());
  }

  public static void injectChatsListPresenter(
      ChatsListFragment instance, ChatsListPresenter chatsListPresenter) {
    instance.chatsListPresenter = chatsListPresenter;
  }

  /**
   * The forChat qualifier selects which PushNotificationPresenter binding supplies this field.
   */
  @Named("forChat")
  public static void injectPushNotificationPresenter(
      ChatsListFragment instance, PushNotificationPresenter pushNotificationPresenter) {
    instance.pushNotificationPresenter = pushNotificationPresenter;
  }
}
