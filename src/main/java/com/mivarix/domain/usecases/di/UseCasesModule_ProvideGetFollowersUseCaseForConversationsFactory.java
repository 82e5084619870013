/*
 * Supplies the "forConversation" GetFollowersUseCase by resolving six dependencies and passing
 * them to UseCasesModule.provideGetFollowersUseCaseForConversations. The constructor stores the
 * module and the providers. get() resolves the providers every time it is called. The static
 * helper calls the module method and rejects a null result with a NullPointerException.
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

public final class UseCasesModule_ProvideGetFollowersUseCaseForConversationsFactory implements Factory<GetFollowersUseCase> {
  /**
   * Kept so the static helper can call provideGetFollowersUseCaseForConversations, which is an
   * instance method.
   */
  private final UseCasesModule module;

  private final Provider<GetLocalUsersMapLogic> getLocalUsersMapLogicProvider;

  /**
   * The module method asks for the "forConversation" ItemLocalRepository, and likewise for the
   * server repository below, so both item repositories come from the conversation variant.
   */
  private final Provider<ItemLocalRepository> localRepositoryProvider;

  private final Provider<ItemServerRepository> serverRepositoryProvider;

  /**
   * UsersServerRepository is unqualified in the module, so the same binding serves both the
   * conversation and the task follower use cases.
   */
  private final Provider<UsersServerRepository> usersServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UseCasesModule_ProvideGetFollowersUseCaseForConversationsFactory(UseCasesModule module,
      Provider<GetLocalUsersMapLogic> getLocalUsersMapLogicProvider,
      Provider<ItemLocalRepository> localRepositoryProvider,
      Provider<ItemServerRepository> serverRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.getLocalUsersMapLogicProvider = getLocalUsersMapLogicProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.usersServerRepositoryProvider = usersServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override public GetFollowersUseCase get() {
    // Resolution order is users-map logic, local repository, server repository, users server
    // repository, thread executor, then post-execution thread, matching the module method's
    // parameters exactly.
    return provideGetFollowersUseCaseForConversations(module, getLocalUsersMapLogicProvider.get(), localRepositoryProvider.get(), serverRepositoryProvider.get(), usersServerRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static UseCasesModule_ProvideGetFollowersUseCaseForConversationsFactory create(
      UseCasesModule module,
      Provider<GetLocalUsersMapLogic> getLocalUsersMapLogicProvider,
      Provider<ItemLocalRepository> localRepositoryProvider,
      Provider<ItemServerRepository> serverRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only forwards to the constructor; it adds no caching or checks.
    return new UseCasesModule_ProvideGetFollowersUseCaseForConversationsFactory(module, getLocalUsersMapLogicProvider, localRepositoryProvider, serverRepositoryProvider, usersServerRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static path for callers that already hold all six dependencies; the module still does the
   * construction.
   */
  public static GetFollowersUseCase provideGetFollowersUseCaseForConversations(
      UseCasesModule instance, GetLocalUsersMapLogic getLocalUsersMapLogic,
      ItemLocalRepository localRepository, ItemServerRepository serverRepository,
      UsersServerRepository usersServerRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // The module's result passes through checkNotNullFromProvides, so a null GetFollowersUseCase
    // raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFollowersUseCaseForConversations(getLocalUsersMapLogic, localRepository, serverRepository, usersServerRepository, threadExecutor, postExecutionThread));
  }
}
