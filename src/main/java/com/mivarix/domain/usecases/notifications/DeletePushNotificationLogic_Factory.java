/*
 * Supplies DeletePushNotificationLogic objects to Dagger: the two providers are stored up front,
 * and each get call takes one value from each and builds a new logic object through newInstance.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeletePushNotificationLogic_Factory
    implements Factory<DeletePushNotificationLogic> {
  private final Provider<GetSystemNotificationFromDeletedLogic>
      getSystemNotificationFromDeletedLogicProvider;

  private final Provider<PushNotificationLocalRepository> localRepositoryProvider;

  public DeletePushNotificationLogic_Factory(
      Provider<GetSystemNotificationFromDeletedLogic>
          getSystemNotificationFromDeletedLogicProvider,
      Provider<PushNotificationLocalRepository> localRepositoryProvider) {
    this.getSystemNotificationFromDeletedLogicProvider =
        getSystemNotificationFromDeletedLogicProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public DeletePushNotificationLogic get() {
    // The logic provider's value travels as Object and is cast back inside newInstance.
    return newInstance(
        getSystemNotificationFromDeletedLogicProvider.get(), localRepositoryProvider.get());
  }

  public static DeletePushNotificationLogic_Factory create(
      Provider<GetSystemNotificationFromDeletedLogic>
          getSystemNotificationFromDeletedLogicProvider,
      Provider<PushNotificationLocalRepository> localRepositoryProvider) {
    return new DeletePushNotificationLogic_Factory(
        getSystemNotificationFromDeletedLogicProvider, localRepositoryProvider);
  }

  /**
   * Accepts the first dependency as Object and casts it to GetSystemNotificationFromDeletedLogic,
   * so any other type fails here with ClassCastException; argument order matches the logic
   * constructor, deleted-notification logic first and repository second.
   */
  public static DeletePushNotificationLogic newInstance(
      Object getSystemNotificationFromDeletedLogic,
      PushNotificationLocalRepository localRepository) {
    return new DeletePushNotificationLogic(
        (GetSystemNotificationFromDeletedLogic) getSystemNotificationFromDeletedLogic, localRepository);
  }
}
