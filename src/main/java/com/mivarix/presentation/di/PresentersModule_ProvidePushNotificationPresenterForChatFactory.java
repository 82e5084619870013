/*
 * Builds the PushNotificationPresenter that PresentersModule provides for chat, taking its four
 * dependencies from Providers. Each get() asks every provider for a value at that moment, then
 * hands the values to the static provide method, which calls the module and throws if the module
 * returns null. The factory holds only the module and the providers and keeps no presenter between
 * calls, so any reuse of a presenter has to come from the scope of the binding using this factory.
 */
package com.mivarix.presentation.di;

import com.mivarix.domain.usecases.notifications.DeleteAllPushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.DeletePushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.ProcessPushNotificationUseCase;
import com.mivarix.instrumentation.push.receiver.PushNotificationPresenter;
import com.mivarix.instrumentation.push.receiver.ShowSystemNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentersModule_ProvidePushNotificationPresenterForChatFactory implements Factory<PushNotificationPresenter> {
  private final PresentersModule module;

  /**
   * Providers are stored unresolved, so the use cases and the notification manager are fetched on
   * each get(), not when the factory is constructed.
   */
  private final Provider<ProcessPushNotificationUseCase> processPushNotificationUseCaseProvider;

  private final Provider<DeleteAllPushNotificationUseCase> deleteAllPushNotificationUseCaseProvider;

  private final Provider<DeletePushNotificationUseCase> deletePushNotificationUseCaseProvider;

  private final Provider<ShowSystemNotificationManager> showSystemNotificationManagerProvider;

  public PresentersModule_ProvidePushNotificationPresenterForChatFactory(PresentersModule module,
      Provider<ProcessPushNotificationUseCase> processPushNotificationUseCaseProvider,
      Provider<DeleteAllPushNotificationUseCase> deleteAllPushNotificationUseCaseProvider,
      Provider<DeletePushNotificationUseCase> deletePushNotificationUseCaseProvider,
      Provider<ShowSystemNotificationManager> showSystemNotificationManagerProvider) {
    this.module = module;
    this.processPushNotificationUseCaseProvider = processPushNotificationUseCaseProvider;
    this.deleteAllPushNotificationUseCaseProvider = deleteAllPushNotificationUseCaseProvider;
    this.deletePushNotificationUseCaseProvider = deletePushNotificationUseCaseProvider;
    this.showSystemNotificationManagerProvider = showSystemNotificationManagerProvider;
  }

  @Override
  public PushNotificationPresenter get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order
    // process, delete-all, delete-one, system notification manager, and any work done while
    // creating them follows that order.
    return providePushNotificationPresenterForChat(module, processPushNotificationUseCaseProvider.get(), deleteAllPushNotificationUseCaseProvider.get(), deletePushNotificationUseCaseProvider.get(), showSystemNotificationManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it does no null checks, so a null module or provider
   * fails only when get() dereferences it.
   */
  public static PresentersModule_ProvidePushNotificationPresenterForChatFactory create(PresentersModule module,
      Provider<ProcessPushNotificationUseCase> processPushNotificationUseCaseProvider,
      Provider<DeleteAllPushNotificationUseCase> deleteAllPushNotificationUseCaseProvider,
      Provider<DeletePushNotificationUseCase> deletePushNotificationUseCaseProvider,
      Provider<ShowSystemNotificationManager> showSystemNotificationManagerProvider) {
    return new PresentersModule_ProvidePushNotificationPresenterForChatFactory(module, processPushNotificationUseCaseProvider, deleteAllPushNotificationUseCaseProvider, deletePushNotificationUseCaseProvider, showSystemNotificationManagerProvider);
  }

  /**
   * Usable directly when the caller already holds all four dependencies; the null check applies to
   * the module's return value, not to the arguments passed in.
   */
  public static PushNotificationPresenter providePushNotificationPresenterForChat(PresentersModule instance,
      ProcessPushNotificationUseCase processPushNotificationUseCase, DeleteAllPushNotificationUseCase deleteAllPushNotificationUseCase, DeletePushNotificationUseCase deletePushNotificationUseCase, ShowSystemNotificationManager showSystemNotificationManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationPresenterForChat(processPushNotificationUseCase, deleteAllPushNotificationUseCase, deletePushNotificationUseCase, showSystemNotificationManager));
  }
}
