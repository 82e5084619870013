/*
 * Supplies an UnfollowUseCase for the conversations binding by calling the UseCasesModule's
 * providesUnfollowUseCaseForConversations method. Only a ThreadExecutor is passed as an executor,
 * alongside the "me" local repository and the item local and server repositories. Each get
 * resolves those four providers and forwards them through the static helper, which rejects a null
 * result.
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

public final class UseCasesModule_ProvidesUnfollowUseCaseForConversationsFactory implements Factory<UnfollowUseCase> {
    /**
     * Module instance consulted on every get; its conversations-specific method decides how the
     * use case is built.
     */
    private final UseCasesModule module;

    private final Provider<MeLocalRepository> meLocalRepositoryProvider;

    private final Provider<ItemLocalRepository> itemLocalRepositoryProvider;

    private final Provider<ItemServerRepository> itemServerRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    /**
     * Keeps the providers unresolved; nothing is fetched until get is called.
     */
    public UseCasesModule_ProvidesUnfollowUseCaseForConversationsFactory(UseCasesModule module, Provider<MeLocalRepository> meLocalRepositoryProvider, Provider<ItemLocalRepository> itemLocalRepositoryProvider, Provider<ItemServerRepository> itemServerRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider) {
        this.module = module;
        this.meLocalRepositoryProvider = meLocalRepositoryProvider;
        this.itemLocalRepositoryProvider = itemLocalRepositoryProvider;
        this.itemServerRepositoryProvider = itemServerRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    /**
     * Fetches the four dependencies in module-parameter order and forwards them with the module to
     * the static helper, returning the checked result.
     */
    @Override
    public UnfollowUseCase get() {
        UnfollowUseCase provided = providesUnfollowUseCaseForConversations(module, meLocalRepositoryProvider.get(), itemLocalRepositoryProvider.get(), itemServerRepositoryProvider.get(), threadExecutorProvider.get());
        return provided;
    }

    /**
     * Static entry point equivalent to the constructor with identical argument order.
     */
    public static UseCasesModule_ProvidesUnfollowUseCaseForConversationsFactory create(UseCasesModule module, Provider<MeLocalRepository> meLocalRepositoryProvider, Provider<ItemLocalRepository> itemLocalRepositoryProvider, Provider<ItemServerRepository> itemServerRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider) {
        return new UseCasesModule_ProvidesUnfollowUseCaseForConversationsFactory(module, meLocalRepositoryProvider, itemLocalRepositoryProvider, itemServerRepositoryProvider, threadExecutorProvider);
    }

    /**
     * Also callable directly with concrete dependencies. checkNotNullFromProvides throws a
     * NullPointerException if the module returns null instead of a use case.
     */
    public static UnfollowUseCase providesUnfollowUseCaseForConversations(UseCasesModule instance, MeLocalRepository meLocalRepository, ItemLocalRepository itemLocalRepository, ItemServerRepository itemServerRepository, ThreadExecutor threadExecutor) {
        return Preconditions.checkNotNullFromProvides(instance.providesUnfollowUseCaseForConversations(meLocalRepository, itemLocalRepository, itemServerRepository, threadExecutor));
    }
}
