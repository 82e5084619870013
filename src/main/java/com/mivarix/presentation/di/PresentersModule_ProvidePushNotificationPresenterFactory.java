/*
 * Wires a push-notification presenter that receives a separate process use case for each of
 * conversations, tasks and chat, plus the delete, delete-all and system-notification pieces.
 * Construction has two stages: create or the constructor records the module and six providers, and
 * only get() resolves them. get() passes the results through the static
 * providePushNotificationPresenter to PresentersModule. That static method can also be called
 * directly with ready-made objects, bypassing the providers, and it rejects a null module result
 * either way.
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

/**
 * Supplies PushNotificationPresenter from three process use cases, the delete and delete-all use
 * cases and the system notification manager. Each get() queries every provider again and calls the
 * module method again.
 */
public final class PresentersModule_ProvidePushNotificationPresenterFactory implements Factory<PushNotificationPresenter> {
  /**
   * Receiver for the providePushNotificationPresenter call; it is fixed when the factory is built.
   */
  private final PresentersModule module;

  /**
   * First of three providers with the same type, told apart only by name. Whoever builds this
   * factory must pass the conversations, tasks and chat providers in exactly this order, or a
   * process use case lands in the wrong role.
   */
  private final Provider<ProcessPushNotificationUseCase> processPushNotificationUseCaseForConversationsProvider;

  private final Provider<ProcessPushNotificationUseCase> processPushNotificationUseCaseForTasksProvider;

  private final Provider<ProcessPushNotificationUseCase> processPushNotificationUseCaseForChatProvider;

  /**
   * The delete-all and single-delete use cases have distinct types, so mixing them up is caught by
   * the compiler, unlike the three process providers above.
   */
  private final Provider<DeleteAllPushNotificationUseCase> deleteAllPushNotificationUseCaseProvider;

  private final Provider<DeletePushNotificationUseCase> deletePushNotificationUseCaseProvider;

  private final Provider<ShowSystemNotificationManager> showSystemNotificationManagerProvider;

  /**
   * Stores each provider into the field of the matching name without calling it; the three
   * same-typed parameters are assigned strictly by position.
   */
  public PresentersModule_ProvidePushNotificationPresenterFactory(
      PresentersModule module,
      Provider<ProcessPushNotificationUseCase> processPushNotificationUseCaseForConversationsProvider,
      Provider<ProcessPushNotificationUseCase> processPushNotificationUseCaseForTasksProvider,
      Provider<ProcessPushNotificationUseCase> processPushNotificationUseCaseForChatProvider,
      Provider<DeleteAllPushNotificationUseCase> deleteAllPushNotificationUseCaseProvider,
      Provider<DeletePushNotificationUseCase> deletePushNotificationUseCaseProvider,
      Provider<ShowSystemNotificationManager> showSystemNotificationManagerProvider) {
    this.module = module;
    this.processPushNotificationUseCaseForConversationsProvider = processPushNotificationUseCaseForConversationsProvider;
    this.processPushNotificationUseCaseForTasksProvider = processPushNotificationUseCaseForTasksProvider;
    this.processPushNotificationUseCaseForChatProvider = processPushNotificationUseCaseForChatProvider;
    this.deleteAllPushNotificationUseCaseProvider = deleteAllPushNotificationUseCaseProvider;
    this.deletePushNotificationUseCaseProvider = deletePushNotificationUseCaseProvider;
    this.showSystemNotificationManagerProvider = showSystemNotificationManagerProvider;
  }

  @Override
  public PushNotificationPresenter get() {
    // Evaluation runs left to right, so conversations, tasks and chat are resolved in that order
    // before the delete use cases and the notification manager. An exception from one provider
    // leaves the rest uncalled. Reordering the first three arguments would still compile.
    return providePushNotificationPresenter(
        module,
        processPushNotificationUseCaseForConversationsProvider.get(),
        processPushNotificationUseCaseForTasksProvider.get(),
        processPushNotificationUseCaseForChatProvider.get(),
        deleteAllPushNotificationUseCaseProvider.get(),
        deletePushNotificationUseCaseProvider.get(),
        showSystemNotificationManagerProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns a new factory on
   * each call.
   */
  public static PresentersModule_ProvidePushNotificationPresenterFactory create(
      PresentersModule module,
      Provider<ProcessPushNotificationUseCase> processPushNotificationUseCaseForConversationsProvider,
      Provider<ProcessPushNotificationUseCase> processPushNotificationUseCaseForTasksProvider,
      Provider<ProcessPushNotificationUseCase> processPushNotificationUseCaseForChatProvider,
      Provider<DeleteAllPushNotificationUseCase> deleteAllPushNotificationUseCaseProvider,
      Provider<DeletePushNotificationUseCase> deletePushNotificationUseCaseProvider,
      Provider<ShowSystemNotificationManager> showSystemNotificationManagerProvider) {
    return new PresentersModule_ProvidePushNotificationPresenterFactory(
        module,
        processPushNotificationUseCaseForConversationsProvider,
        processPushNotificationUseCaseForTasksProvider,
        processPushNotificationUseCaseForChatProvider,
        deleteAllPushNotificationUseCaseProvider,
        deletePushNotificationUseCaseProvider,
        showSystemNotificationManagerProvider);
  }

  /**
   * Proxies {@link PresentersModule#providePushNotificationPresenter(ProcessPushNotificationUseCase, ProcessPushNotificationUseCase, ProcessPushNotificationUseCase, DeleteAllPushNotificationUseCase, DeletePushNotificationUseCase, ShowSystemNotificationManager)}
   */
  public static PushNotificationPresenter providePushNotificationPresenter(
      PresentersModule instance,
      ProcessPushNotificationUseCase processPushNotificationUseCaseForConversations,
      ProcessPushNotificationUseCase processPushNotificationUseCaseForTasks,
      ProcessPushNotificationUseCase processPushNotificationUseCaseForChat,
      DeleteAllPushNotificationUseCase deleteAllPushNotificationUseCase,
      DeletePushNotificationUseCase deletePushNotificationUseCase,
      ShowSystemNotificationManager showSystemNotificationManager) {
    // The module result is checked for null, so a module that returns null surfaces as a
    // NullPointerException here rather than where the presenter is first used.
    return Preconditions.checkNotNullFromProvides(
        instance.providePushNotificationPresenter(
            processPushNotificationUseCaseForConversations,
            processPushNotificationUseCaseForTasks,
            processPushNotificationUseCaseForChat,
            deleteAllPushNotificationUseCase,
            deletePushNotificationUseCase,
            showSystemNotificationManager));
  }
}
