/*
 * Supplies an UnfollowUseCase for the tasks binding through the UseCasesModule's
 * providesUnfollowUseCaseForTasks method. It takes the same four dependency types as the
 * conversations factory but calls a different module method, so the two bindings can be configured
 * separately. Each get resolves the providers and passes them through a static helper that refuses
 * a null result.
 */
package com.mivarix.domain.usecases.di;

import com.mivarix.data.storage.ItemLocalRepository;
import com.mivarix.data.storage.ItemServerRepository;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.followers.UnfollowUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCasesModule_ProvidesUnfollowUseCaseForTasksFactory implements Factory<UnfollowUseCase> {
    /**
     * Module instance whose tasks-specific method constructs the use case on each get.
     */
    private final UseCasesModule module;

    private final Provider<MeLocalRepository> meLocalRepositoryProvider;

    private final Provider<ItemLocalRepository> itemLocalRepositoryProvider;

    private final Provider<ItemServerRepository> itemServerRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    /**
     * Only stores the module and providers, so constructing the factory creates no dependencies.
     */
    public UseCasesModule_ProvidesUnfollowUseCaseForTasksFactory(UseCasesModule module, Provider<MeLocalRepository> meLocalRepositoryProvider, Provider<ItemLocalRepository> itemLocalRepositoryProvider, Provider<ItemServerRepository> itemServerRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider) {
        this.module = module;
        this.meLocalRepositoryProvider = meLocalRepositoryProvider;
        this.itemLocalRepositoryProvider = itemLocalRepositoryProvider;
        this.itemServerRepositoryProvider = itemServerRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    /**
     * Resolves the "me" local repository, the item local and server repositories and the thread
     * executor in that order. It then forwards them to the static helper.
     */
    @Override
    public UnfollowUseCase get() {
        UnfollowUseCase provided = providesUnfollowUseCaseForTasks(module, meLocalRepositoryProvider.get(), itemLocalRepositoryProvider.get(), itemServerRepositoryProvider.get(), threadExecutorProvider.get());
        return provided;
    }

    /**
     * Static entry point that simply calls the constructor with the same arguments.
     */
    public static UseCasesModule_ProvidesUnfollowUseCaseForTasksFactory create(UseCasesModule module, Provider<MeLocalRepository> meLocalRepositoryProvider, Provider<ItemLocalRepository> itemLocalRepositoryProvider, Provider<ItemServerRepository> itemServerRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider) {
        return new UseCasesModule_ProvidesUnfollowUseCaseForTasksFactory(module, meLocalRepositoryProvider, itemLocalRepositoryProvider, itemServerRepositoryProvider, threadExecutorProvider);
    }

    /**
     * Works without providers when the dependencies are already at hand. checkNotNullFromProvides
     * throws a NullPointerException if providesUnfollowUseCaseForTasks returns null.
     */
    public static UnfollowUseCase providesUnfollowUseCaseForTasks(UseCasesModule instance, MeLocalRepository meLocalRepository, ItemLocalRepository itemLocalRepository, ItemServerRepository itemServerRepository, ThreadExecutor threadExecutor) {
        return Preconditions.checkNotNullFromProvides(instance.providesUnfollowUseCaseForTasks(meLocalRepository, itemLocalRepository, itemServerRepository, threadExecutor));
    }
}
