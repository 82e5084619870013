/*
 * Supplies the tasks variant of PushNotificationPresenter by handing a process use case, the
 * delete-all and single-delete use cases and the system notification manager to
 * PresentersModule.providePushNotificationPresenterForTasks. Creating it through create or the
 * constructor only records the module and four providers. get() resolves them on each call, and
 * the static helper turns a null module result into an exception. Its shape matches the
 * conversations factory line for line and differs only in which module method it calls.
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

public final class PresentersModule_ProvidePushNotificationPresenterForTasksFactory implements Factory<PushNotificationPresenter> {
  private final PresentersModule module;

  /**
   * Yields the process use case given to the tasks presenter; which concrete instance that is
   * depends on how this provider was bound, not on this class.
   */
  private final Provider<ProcessPushNotificationUseCase> processPushNotificationUseCaseProvider;

  private final Provider<DeleteAllPushNotificationUseCase> deleteAllPushNotificationUseCaseProvider;

  private final Provider<DeletePushNotificationUseCase> deletePushNotificationUseCaseProvider;

  /**
   * Last in both the field order and the module call, so it is resolved after every use case.
   */
  private final Provider<ShowSystemNotificationManager> showSystemNotificationManagerProvider;

  /**
   * Assigns the providers and returns; none of them is called until get().
   */
  public PresentersModule_ProvidePushNotificationPresenterForTasksFactory(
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
    // A fresh set of provider results is gathered on each call. If any provider throws, the later
    // ones are skipped and no presenter is requested from the module.
    return providePushNotificationPresenterForTasks(
        module,
        processPushNotificationUseCaseProvider.get(),
        deleteAllPushNotificationUseCaseProvider.get(),
        deletePushNotificationUseCaseProvider.get(),
        showSystemNotificationManagerProvider.get());
  }

  /**
   * Static factory with the constructor's exact parameter list; each call returns a new,
   * independent factory.
   */
  public static PresentersModule_ProvidePushNotificationPresenterForTasksFactory create(
      PresentersModule module,
      Provider<ProcessPushNotificationUseCase> processPushNotificationUseCaseProvider,
      Provider<DeleteAllPushNotificationUseCase> deleteAllPushNotificationUseCaseProvider,
      Provider<DeletePushNotificationUseCase> deletePushNotificationUseCaseProvider,
      Provider<ShowSystemNotificationManager> showSystemNotificationManagerProvider) {
    return new PresentersModule_ProvidePushNotificationPresenterForTasksFactory(
        module,
        processPushNotificationUseCaseProvider,
        deleteAllPushNotificationUseCaseProvider,
        deletePushNotificationUseCaseProvider,
        showSystemNotificationManagerProvider);
  }

  /**
   * Proxies {@link PresentersModule#providePushNotificationPresenterForTasks(ProcessPushNotificationUseCase, DeleteAllPushNotificationUseCase, DeletePushNotificationUseCase, ShowSystemNotificationManager)}
   */
  public static PushNotificationPresenter providePushNotificationPresenterForTasks(
      PresentersModule instance,
      ProcessPushNotificationUseCase processPushNotificationUseCase,
      DeleteAllPushNotificationUseCase deleteAllPushNotificationUseCase,
      DeletePushNotificationUseCase deletePushNotificationUseCase,
      ShowSystemNotificationManager showSystemNotificationManager) {
    // Passing the module result through checkNotNullFromProvides makes a null return fail at once
    // with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providePushNotificationPresenterForTasks(
            processPushNotificationUseCase,
            deleteAllPushNotificationUseCase,
            deletePushNotificationUseCase,
            showSystemNotificationManager));
  }
}
