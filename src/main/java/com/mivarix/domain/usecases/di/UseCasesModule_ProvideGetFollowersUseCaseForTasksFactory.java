/*
 * Supplies a GetFollowersUseCase to the dependency graph by asking the UseCasesModule's
 * provideGetFollowersUseCaseForTasks method for it. The factory holds the module instance and six
 * dependency providers. Each call to get resolves every provider once, in parameter order, and
 * passes the results to the static helper, which forwards them to the module and rejects a null
 * result. Nothing is cached here, so whether callers share one use case depends on the module
 * method and on any scoping placed around this factory.
 */
package com.mivarix.domain.usecases.di;

import com.mivarix.data.storage.ItemLocalRepository;
import com.mivarix.data.storage.ItemServerRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.followers.GetFollowersUseCase;
import com.mivarix.domain.usecases.users.GetLocalUsersMapLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCasesModule_ProvideGetFollowersUseCaseForTasksFactory implements Factory<GetFollowersUseCase> {
    /**
     * Module instance whose provideGetFollowersUseCaseForTasks method builds the use case; it is
     * consulted again on every get.
     */
    private final UseCasesModule module;

    /**
     * Dependencies are kept as providers rather than values, so none of them is obtained until get
     * runs.
     */
    private final Provider<GetLocalUsersMapLogic> getLocalUsersMapLogicProvider;

    private final Provider<ItemLocalRepository> localRepositoryProvider;

    private final Provider<ItemServerRepository> serverRepositoryProvider;

    private final Provider<UsersServerRepository> usersServerRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Only stores its arguments and invokes no provider, so constructing the factory triggers no
     * dependency creation.
     */
    public UseCasesModule_ProvideGetFollowersUseCaseForTasksFactory(UseCasesModule module, Provider<GetLocalUsersMapLogic> getLocalUsersMapLogicProvider, Provider<ItemLocalRepository> localRepositoryProvider, Provider<ItemServerRepository> serverRepositoryProvider, Provider<UsersServerRepository> usersServerRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.module = module;
        this.getLocalUsersMapLogicProvider = getLocalUsersMapLogicProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.serverRepositoryProvider = serverRepositoryProvider;
        this.usersServerRepositoryProvider = usersServerRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Calls each provider's get left to right, as Java evaluates arguments, then hands the six
     * values to the static helper; a repeated call fetches the values from the providers again.
     */
    @Override
    public GetFollowersUseCase get() {
        GetFollowersUseCase provided = provideGetFollowersUseCaseForTasks(module, getLocalUsersMapLogicProvider.get(), localRepositoryProvider.get(), serverRepositoryProvider.get(), usersServerRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        return provided;
    }

    /**
     * Static entry point that calls the constructor with the same arguments in the same order.
     */
    public static UseCasesModule_ProvideGetFollowersUseCaseForTasksFactory create(UseCasesModule module, Provider<GetLocalUsersMapLogic> getLocalUsersMapLogicProvider, Provider<ItemLocalRepository> localRepositoryProvider, Provider<ItemServerRepository> serverRepositoryProvider, Provider<UsersServerRepository> usersServerRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new UseCasesModule_ProvideGetFollowersUseCaseForTasksFactory(module, getLocalUsersMapLogicProvider, localRepositoryProvider, serverRepositoryProvider, usersServerRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Usable without providers when the caller already holds the dependencies.
     * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
     * the failure surfaces here rather than at a later use.
     */
    public static GetFollowersUseCase provideGetFollowersUseCaseForTasks(UseCasesModule instance, GetLocalUsersMapLogic getLocalUsersMapLogic, ItemLocalRepository localRepository, ItemServerRepository serverRepository, UsersServerRepository usersServerRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetFollowersUseCaseForTasks(getLocalUsersMapLogic, localRepository, serverRepository, usersServerRepository, threadExecutor, postExecutionThread));
    }
}
