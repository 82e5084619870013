/*
 * Supplies the "forConversation" ProcessPushNotificationUseCase by passing seven dependencies to
 * UseCasesModule.provideConversationProcessPushNotificationUseCase. The factory keeps the module
 * and one provider per dependency. get() resolves all seven in the module method's parameter
 * order. The static helper then invokes the module and throws a NullPointerException if it returns
 * null. No qualifier is stored here: the module method's parameter asks for the "forConversation"
 * UpdateItemDetailsLogic, and that is what the wiring must supply to
 * updateItemDetailsLogicProvider.
 */
package com.mivarix.domain.usecases.di;

import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.notifications.NotificationsServerRepository;
import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.notifications.GetSystemNotificationLogic;
import com.mivarix.domain.usecases.notifications.ProcessPushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.UpdateItemDetailsLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCasesModule_ProvideConversationProcessPushNotificationUseCaseFactory implements Factory<ProcessPushNotificationUseCase> {
  /**
   * Needed because the module method is an instance method; the static helper receives it as
   * instance.
   */
  private final UseCasesModule module;

  private final Provider<GetSystemNotificationLogic> getSystemNotificationLogicProvider;

  /**
   * Named after the module parameter localRepository; it yields a PushNotificationLocalRepository,
   * not the NotificationsLocalRepository held two fields below.
   */
  private final Provider<PushNotificationLocalRepository> localRepositoryProvider;

  private final Provider<NotificationsServerRepository> notificationsServerRepositoryProvider;

  private final Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The type alone does not tell which variant this is. The "forConversation" binding is the only
   * thing that separates this use case from the "forTasks" one built from the same class.
   */
  private final Provider<UpdateItemDetailsLogic> updateItemDetailsLogicProvider;

  public UseCasesModule_ProvideConversationProcessPushNotificationUseCaseFactory(
      UseCasesModule module,
      Provider<GetSystemNotificationLogic> getSystemNotificationLogicProvider,
      Provider<PushNotificationLocalRepository> localRepositoryProvider,
      Provider<NotificationsServerRepository> notificationsServerRepositoryProvider,
      Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UpdateItemDetailsLogic> updateItemDetailsLogicProvider) {
    this.module = module;
    this.getSystemNotificationLogicProvider = getSystemNotificationLogicProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.notificationsServerRepositoryProvider = notificationsServerRepositoryProvider;
    this.notificationsLocalRepositoryProvider = notificationsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.updateItemDetailsLogicProvider = updateItemDetailsLogicProvider;
  }

  @Override
  public ProcessPushNotificationUseCase get() {
    // Dependencies are resolved in parameter order; if any provider throws, the later ones are not
    // asked and no use case is built.
    return provideConversationProcessPushNotificationUseCase(
        module,
        getSystemNotificationLogicProvider.get(),
        localRepositoryProvider.get(),
        notificationsServerRepositoryProvider.get(),
        notificationsLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        updateItemDetailsLogicProvider.get());
  }

  /**
   * Forwards to the constructor unchanged, keeping the same argument order as the fields.
   */
  public static UseCasesModule_ProvideConversationProcessPushNotificationUseCaseFactory create(
      UseCasesModule module,
      Provider<GetSystemNotificationLogic> getSystemNotificationLogicProvider,
      Provider<PushNotificationLocalRepository> localRepositoryProvider,
      Provider<NotificationsServerRepository> notificationsServerRepositoryProvider,
      Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UpdateItemDetailsLogic> updateItemDetailsLogicProvider) {
    return new UseCasesModule_ProvideConversationProcessPushNotificationUseCaseFactory(
        module,
        getSystemNotificationLogicProvider,
        localRepositoryProvider,
        notificationsServerRepositoryProvider,
        notificationsLocalRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        updateItemDetailsLogicProvider);
  }

  /**
   * Lets callers holding all seven dependencies get the module's use case directly, with the null
   * check applied.
   */
  public static ProcessPushNotificationUseCase provideConversationProcessPushNotificationUseCase(
      UseCasesModule instance,
      GetSystemNotificationLogic getSystemNotificationLogic,
      PushNotificationLocalRepository localRepository,
      NotificationsServerRepository notificationsServerRepository,
      NotificationsLocalRepository notificationsLocalRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UpdateItemDetailsLogic updateItemDetailsLogic) {
    // A null ProcessPushNotificationUseCase from the module fails here with a NullPointerException
    // instead of being handed to consumers.
    return Preconditions.checkNotNullFromProvides(
        instance.provideConversationProcessPushNotificationUseCase(
            getSystemNotificationLogic,
            localRepository,
            notificationsServerRepository,
            notificationsLocalRepository,
            threadExecutor,
            postExecutionThread,
            updateItemDetailsLogic));
  }
}
