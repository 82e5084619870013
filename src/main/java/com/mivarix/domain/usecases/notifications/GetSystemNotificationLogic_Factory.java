/*
 * Creates GetSystemNotificationLogic objects for Dagger from a push notification repository
 * provider and a settings repository provider. get resolves both on every call and passes them to
 * newInstance, which calls the package-private constructor in push-then-settings order. create
 * only wraps the constructor. The parameter order is the reverse of
 * GetSystemNotificationFromDeletedLogic_Factory, so the two factories' argument lists are not
 * interchangeable.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;
import com.mivarix.data.storage.systemnotification.SystemNotificationSettingsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSystemNotificationLogic_Factory implements Factory<GetSystemNotificationLogic> {
  /**
   * Both fields are providers. Nothing is resolved at construction, so a failure to build a
   * repository surfaces in get.
   */
  private final Provider<PushNotificationLocalRepository>
  pushNotificationLocalRepositoryProvider;

  private final Provider<SystemNotificationSettingsLocalRepository>
  systemNotificationSettingsLocalRepositoryProvider;

  public GetSystemNotificationLogic_Factory(
      Provider<PushNotificationLocalRepository> pushNotificationLocalRepositoryProvider,
      Provider<SystemNotificationSettingsLocalRepository>
          systemNotificationSettingsLocalRepositoryProvider) {
    this.pushNotificationLocalRepositoryProvider = pushNotificationLocalRepositoryProvider;
    this.systemNotificationSettingsLocalRepositoryProvider =
        systemNotificationSettingsLocalRepositoryProvider;
  }

  /**
   * Each call yields a new GetSystemNotificationLogic. Whether it shares repositories with earlier
   * ones depends on the providers' scopes.
   */
  @Override
  public GetSystemNotificationLogic get() {
    return newInstance(
        pushNotificationLocalRepositoryProvider.get(),
        systemNotificationSettingsLocalRepositoryProvider.get());
  }

  public static GetSystemNotificationLogic_Factory create(
      Provider<PushNotificationLocalRepository> pushNotificationLocalRepositoryProvider,
      Provider<SystemNotificationSettingsLocalRepository>
          systemNotificationSettingsLocalRepositoryProvider) {
    return new GetSystemNotificationLogic_Factory(
        pushNotificationLocalRepositoryProvider,
        systemNotificationSettingsLocalRepositoryProvider);
  }

  /**
   * Builds the logic from resolved repositories, in the constructor's push-then-settings order.
   */
  public static GetSystemNotificationLogic newInstance(
      PushNotificationLocalRepository pushNotificationLocalRepository,
      SystemNotificationSettingsLocalRepository systemNotificationSettingsLocalRepository) {
    return new GetSystemNotificationLogic(
        pushNotificationLocalRepository,
        systemNotificationSettingsLocalRepository);
  }
}
