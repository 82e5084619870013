/*
 * Supplies a ProcessPushNotificationUseCase by delegating to the UseCasesModule's
 * provideTaskProcessPushNotificationUseCase method. The factory keeps the module and seven
 * providers: two notification repositories, a push-notification local repository, two logic
 * objects and the two executor types. When get runs, every provider is resolved in the module
 * method's parameter order, and the static helper forwards the values and refuses a null result.
 * No instance is retained between calls.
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

public final class UseCasesModule_ProvideTaskProcessPushNotificationUseCaseFactory implements Factory<ProcessPushNotificationUseCase> {
    /**
     * Module instance that actually constructs the use case; the factory only gathers its
     * arguments.
     */
    private final UseCasesModule module;

    /**
     * Push-notification local store. It is distinct from the NotificationsLocalRepository provider
     * below, and the two go into separate argument slots.
     */
    private final Provider<PushNotificationLocalRepository> localRepositoryProvider;

    private final Provider<GetSystemNotificationLogic> getSystemNotificationLogicProvider;

    private final Provider<NotificationsServerRepository> notificationsServerRepositoryProvider;

    private final Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Comes last in every parameter list of this class, matching the module method's final
     * parameter. Reordering it means changing the constructor, create, get and the static helper
     * together, or values land in the wrong slots.
     */
    private final Provider<UpdateItemDetailsLogic> updateItemDetailsLogicProvider;

    /**
     * Stores the module and the seven providers without calling any of them, so no dependency is
     * created until get.
     */
    public UseCasesModule_ProvideTaskProcessPushNotificationUseCaseFactory(UseCasesModule module, Provider<PushNotificationLocalRepository> localRepositoryProvider, Provider<GetSystemNotificationLogic> getSystemNotificationLogicProvider, Provider<NotificationsServerRepository> notificationsServerRepositoryProvider, Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UpdateItemDetailsLogic> updateItemDetailsLogicProvider) {
        this.module = module;
        this.localRepositoryProvider = localRepositoryProvider;
        this.getSystemNotificationLogicProvider = getSystemNotificationLogicProvider;
        this.notificationsServerRepositoryProvider = notificationsServerRepositoryProvider;
        this.notificationsLocalRepositoryProvider = notificationsLocalRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.updateItemDetailsLogicProvider = updateItemDetailsLogicProvider;
    }

    /**
     * Resolves the seven providers left to right in argument order and passes them with the module
     * to the static helper. Each call asks the providers again and returns whatever the module
     * produces.
     */
    @Override
    public ProcessPushNotificationUseCase get() {
        ProcessPushNotificationUseCase provided = provideTaskProcessPushNotificationUseCase(module, localRepositoryProvider.get(), getSystemNotificationLogicProvider.get(), notificationsServerRepositoryProvider.get(), notificationsLocalRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), updateItemDetailsLogicProvider.get());
        return provided;
    }

    /**
     * Static entry point that forwards all eight arguments unchanged to the constructor.
     */
    public static UseCasesModule_ProvideTaskProcessPushNotificationUseCaseFactory create(UseCasesModule module, Provider<PushNotificationLocalRepository> localRepositoryProvider, Provider<GetSystemNotificationLogic> getSystemNotificationLogicProvider, Provider<NotificationsServerRepository> notificationsServerRepositoryProvider, Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UpdateItemDetailsLogic> updateItemDetailsLogicProvider) {
        return new UseCasesModule_ProvideTaskProcessPushNotificationUseCaseFactory(module, localRepositoryProvider, getSystemNotificationLogicProvider, notificationsServerRepositoryProvider, notificationsLocalRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, updateItemDetailsLogicProvider);
    }

    /**
     * Lets callers that already hold the dependencies bypass the providers.
     * checkNotNullFromProvides throws a NullPointerException when the module method returns null,
     * so a null binding fails immediately.
     */
    public static ProcessPushNotificationUseCase provideTaskProcessPushNotificationUseCase(UseCasesModule instance, PushNotificationLocalRepository localRepository, GetSystemNotificationLogic getSystemNotificationLogic, NotificationsServerRepository notificationsServerRepository, NotificationsLocalRepository notificationsLocalRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UpdateItemDetailsLogic updateItemDetailsLogic) {
        return Preconditions.checkNotNullFromProvides(instance.provideTaskProcessPushNotificationUseCase(localRepository, getSystemNotificationLogic, notificationsServerRepository, notificationsLocalRepository, threadExecutor, postExecutionThread, updateItemDetailsLogic));
    }
}
