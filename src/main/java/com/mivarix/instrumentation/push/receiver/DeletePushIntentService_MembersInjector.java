/*
 * Sets DeletePushIntentService's single injected field, its PushNotificationRemover. injectMembers
 * pulls a remover from the provider given to create or the constructor, while the static
 * injectPushNotificationRemover sets a remover supplied directly by the caller.
 */
package com.mivarix.instrumentation.push.receiver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeletePushIntentService_MembersInjector implements MembersInjector<DeletePushIntentService> {
  private final Provider<PushNotificationRemover> pushNotificationRemoverProvider;

  public DeletePushIntentService_MembersInjector(
      Provider<PushNotificationRemover> pushNotificationRemoverProvider) {
    this.pushNotificationRemoverProvider = pushNotificationRemoverProvider;
  }

  public static MembersInjector<DeletePushIntentService> create(
      Provider<PushNotificationRemover> pushNotificationRemoverProvider) {
    return new DeletePushIntentService_MembersInjector(pushNotificationRemoverProvider);
  }

  @Override
  public void injectMembers(DeletePushIntentService instance) {
    // Asks the provider on every call, so repeated injections may receive different remover
    // instances.
    injectPushNotificationRemover(instance, pushNotificationRemoverProvider.get());
  }

  public static void injectPushNotificationRemover(DeletePushIntentService instance,
      PushNotificationRemover pushNotificationRemover) {
    // Writes the field directly, so it must stay non-private and in this package.
    instance.pushNotificationRemover = pushNotificationRemover;
  }
}
