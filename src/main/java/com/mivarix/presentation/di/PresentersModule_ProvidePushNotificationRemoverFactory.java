/*
 * Supplies a PushNotificationRemover by resolving the delete-all use case on each get(), passing
 * it to PresentersModule.providePushNotificationRemover and rejecting a null result.
 */
package com.mivarix.presentation.di;

import com.mivarix.domain.usecases.notifications.DeleteAllPushNotificationUseCase;
import com.mivarix.instrumentation.push.receiver.PushNotificationRemover;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresentersModule_ProvidePushNotificationRemoverFactory implements Factory<PushNotificationRemover> {
  private final PresentersModule module;

  /**
   * The only dependency; it is resolved again on every get(), not when the factory is created.
   */
  private final Provider<DeleteAllPushNotificationUseCase> deleteAllPushNotificationUseCaseProvider;

  public PresentersModule_ProvidePushNotificationRemoverFactory(
      PresentersModule module,
      Provider<DeleteAllPushNotificationUseCase> deleteAllPushNotificationUseCaseProvider) {
    this.module = module;
    this.deleteAllPushNotificationUseCaseProvider = deleteAllPushNotificationUseCaseProvider;
  }

  @Override
  public PushNotificationRemover get() {
    // If this provider throws, the module method is never reached.
    return providePushNotificationRemover(
        module,
        deleteAllPushNotificationUseCaseProvider.get());
  }

  /**
   * Returns a new factory holding the module and the provider, exactly as the constructor does.
   */
  public static PresentersModule_ProvidePushNotificationRemoverFactory create(
      PresentersModule module,
      Provider<DeleteAllPushNotificationUseCase> deleteAllPushNotificationUseCaseProvider) {
    return new PresentersModule_ProvidePushNotificationRemoverFactory(
        module,
        deleteAllPushNotificationUseCaseProvider);
  }

  /**
   * Proxies {@link PresentersModule#providePushNotificationRemover(DeleteAllPushNotificationUseCase)}
   */
  public static PushNotificationRemover providePushNotificationRemover(
      PresentersModule instance,
      DeleteAllPushNotificationUseCase deleteAllPushNotificationUseCase) {
    // A module method returning null makes this throw a NullPointerException instead of handing
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(
        instance.providePushNotificationRemover(deleteAllPushNotificationUseCase));
  }
}
