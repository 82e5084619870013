/*
 * Supplies GetSystemNotificationFromDeletedLogic instances through Dagger from two repository
 * providers, one for settings and one for push notifications. get resolves both providers on each
 * call and hands them to newInstance, which calls the package-private constructor. create is a
 * static alternative to this factory's constructor.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;
import com.mivarix.data.storage.systemnotification.SystemNotificationSettingsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSystemNotificationFromDeletedLogic_Factory implements Factory<GetSystemNotificationFromDeletedLogic> {
  /**
   * Both providers stay unresolved here; they are read only inside get, once per call.
   */
  private final Provider<SystemNotificationSettingsLocalRepository>
  systemNotificationSettingsLocalRepositoryProvider;

  private final Provider<PushNotificationLocalRepository>
  pushNotificationLocalRepositoryProvider;

  public GetSystemNotificationFromDeletedLogic_Factory(
      Provider<SystemNotificationSettingsLocalRepository>
          systemNotificationSettingsLocalRepositoryProvider,
      Provider<PushNotificationLocalRepository> pushNotificationLocalRepositoryProvider) {
    this.systemNotificationSettingsLocalRepositoryProvider =
        systemNotificationSettingsLocalRepositoryProvider;
    this.pushNotificationLocalRepositoryProvider = pushNotificationLocalRepositoryProvider;
  }

  /**
   * Resolves the settings provider before the push provider, matching the constructor's parameter
   * order, and returns a new logic object each time. Any sharing of repositories comes from the
   * providers.
   */
  @Override
  public GetSystemNotificationFromDeletedLogic get() {
    return newInstance(
        systemNotificationSettingsLocalRepositoryProvider.get(),
        pushNotificationLocalRepositoryProvider.get());
  }

  public static GetSystemNotificationFromDeletedLogic_Factory create(
      Provider<SystemNotificationSettingsLocalRepository>
          systemNotificationSettingsLocalRepositoryProvider,
      Provider<PushNotificationLocalRepository> pushNotificationLocalRepositoryProvider) {
    return new GetSystemNotificationFromDeletedLogic_Factory(
        systemNotificationSettingsLocalRepositoryProvider,
        pushNotificationLocalRepositoryProvider);
  }

  /**
   * Builds the logic from ready dependencies without providers. Because the logic's constructor is
   * package-private, this method is how the factory reaches it.
   */
  public static GetSystemNotificationFromDeletedLogic newInstance(
      SystemNotificationSettingsLocalRepository systemNotificationSettingsLocalRepository,
      PushNotificationLocalRepository pushNotificationLocalRepository) {
    return new GetSystemNotificationFromDeletedLogic(
        systemNotificationSettingsLocalRepository,
        pushNotificationLocalRepository);
  }
}
