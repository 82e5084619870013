/*
 * Supplies the conversations variant of PushNotificationPresenter by passing one process use case,
 * the delete-all and single-delete use cases and the system notification manager to
 * PresentersModule.providePushNotificationPresenterForConversations. The factory stores the module
 * and four providers and resolves them only inside get(). It then runs the module result through a
 * null check. Every get() resolves the providers again and asks the module again, so no presenter
 * is kept here.
 */
package com.mivarix.presentation.di;

import com.mivarix.domain.usecases.notifications.DeleteAllPushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.DeletePushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.ProcessPushNotificationUseCase;
import com.mivarix.instrumentation.push.receiver.PushNotificationPresenter;
import com.mivarix.instrumentation.push.receiver.ShowSystemNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresentersModule_ProvidePushNotificationPresenterForConversationsFactory implements Factory<PushNotificationPresenter> {
  private final PresentersModule module;

  /**
   * The single process use case for this variant; unlike the combined factory, there is no
   * separate tasks or chat process provider.
   */
  private final Provider<ProcessPushNotificationUseCase> processPushNotificationUseCaseProvider;

  /**
   * The delete-all and single-delete use cases are passed unchanged to the module, second and
   * third in its parameter list.
   */
  private final Provider<DeleteAllPushNotificationUseCase> deleteAllPushNotificationUseCaseProvider;

  private final Provider<DeletePushNotificationUseCase> deletePushNotificationUseCaseProvider;

  private final Provider<ShowSystemNotificationManager> showSystemNotificationManagerProvider;

  /**
   * Keeps the four providers unresolved, so building the factory builds no use case.
   */
  public PresentersModule_ProvidePushNotificationPresenterForConversationsFactory(
      PresentersModule module,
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
    // Providers resolve left to right, process use case first and notification manager last. The
    // four types differ, so a misplaced argument is a compile error.
    return providePushNotificationPresenterForConversations(
        module,
        processPushNotificationUseCaseProvider.get(),
        deleteAllPushNotificationUseCaseProvider.get(),
        deletePushNotificationUseCaseProvider.get(),
        showSystemNotificationManagerProvider.get());
  }

  /**
   * Equivalent to the constructor: same argument order, a new factory per call, no provider
   * resolved.
   */
  public static PresentersModule_ProvidePushNotificationPresenterForConversationsFactory create(
      PresentersModule module,
      Provider<ProcessPushNotificationUseCase> processPushNotificationUseCaseProvider,
      Provider<DeleteAllPushNotificationUseCase> deleteAllPushNotificationUseCaseProvider,
      Provider<DeletePushNotificationUseCase> deletePushNotificationUseCaseProvider,
      Provider<ShowSystemNotificationManager> showSystemNotificationManagerProvider) {
    return new PresentersModule_ProvidePushNotificationPresenterForConversationsFactory(
        module,
        processPushNotificationUseCaseProvider,
        deleteAllPushNotificationUseCaseProvider,
        deletePushNotificationUseCaseProvider,
        showSystemNotificationManagerProvider);
  }

  /**
   * Proxies {@link PresentersModule#providePushNotificationPresenterForConversations(ProcessPushNotificationUseCase, DeleteAllPushNotificationUseCase, DeletePushNotificationUseCase, ShowSystemNotificationManager)}
   */
  public static PushNotificationPresenter providePushNotificationPresenterForConversations(
      PresentersModule instance,
      ProcessPushNotificationUseCase processPushNotificationUseCase,
      DeleteAllPushNotificationUseCase deleteAllPushNotificationUseCase,
      DeletePushNotificationUseCase deletePushNotificationUseCase,
      ShowSystemNotificationManager showSystemNotificationManager) {
    // A null from the module method becomes a NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(
        instance.providePushNotificationPresenterForConversations(
            processPushNotificationUseCase,
            deleteAllPushNotificationUseCase,
            deletePushNotificationUseCase,
            showSystemNotificationManager));
  }
}
