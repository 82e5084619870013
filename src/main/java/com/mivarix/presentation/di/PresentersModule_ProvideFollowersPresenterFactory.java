/*
 * Builds a FollowersPresenter on request from the followers fragment, a users-map lookup, the
 * local and server repositories for conversations, tasks and users, and an executor with a
 * post-execution thread, all handed to PresentersModule. The constructor and the static create
 * method only store the module and the nine providers, so making the factory touches no
 * dependency. Each get() resolves every provider in declaration order. It passes the results
 * through the static provideFollowersPresenter, which calls the module method and fails on a null
 * result. Nothing is cached here, so any reuse of instances depends on the module and the
 * providers.
 */
package com.mivarix.presentation.di;

import com.mivarix.data.storage.conversations.ConversationsLocalRepository;
import com.mivarix.data.storage.conversations.ConversationsServerRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.users.GetLocalUsersMapLogic;
import com.mivarix.presentation.followers.FollowersFragment;
import com.mivarix.presentation.followers.FollowersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresentersModule_ProvideFollowersPresenterFactory implements Factory<FollowersPresenter> {
  /**
   * The module whose provideFollowersPresenter does the actual construction; it is held for the
   * factory's lifetime and used as the receiver on every get().
   */
  private final PresentersModule module;

  /**
   * Source of the fragment the presenter is tied to; it is asked again on every get(), so the
   * presenter receives whatever fragment the provider yields at that moment.
   */
  private final Provider<FollowersFragment> fragmentProvider;

  private final Provider<GetLocalUsersMapLogic> getLocalUsersMapLogicProvider;

  private final Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider;

  private final Provider<ConversationsServerRepository> conversationsServerRepositoryProvider;

  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<TasksServerRepository> tasksServerRepositoryProvider;

  private final Provider<UsersServerRepository> usersServerRepositoryProvider;

  /**
   * The executor and the post-execution thread are passed last, matching the tail of the module
   * method's parameter list.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only assigns fields and calls no provider, so the factory can exist before any of its
   * dependencies can be built.
   */
  public PresentersModule_ProvideFollowersPresenterFactory(
      PresentersModule module,
      Provider<FollowersFragment> fragmentProvider,
      Provider<GetLocalUsersMapLogic> getLocalUsersMapLogicProvider,
      Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider,
      Provider<ConversationsServerRepository> conversationsServerRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.getLocalUsersMapLogicProvider = getLocalUsersMapLogicProvider;
    this.conversationsLocalRepositoryProvider = conversationsLocalRepositoryProvider;
    this.conversationsServerRepositoryProvider = conversationsServerRepositoryProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.tasksServerRepositoryProvider = tasksServerRepositoryProvider;
    this.usersServerRepositoryProvider = usersServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FollowersPresenter get() {
    // Arguments are evaluated left to right, so the fragment is resolved first and the
    // post-execution thread last. If any provider throws, the later ones are not called and no
    // presenter is built. The nine parameter types all differ, so a misordered argument fails to
    // compile rather than binding the wrong object.
    return provideFollowersPresenter(
        module,
        fragmentProvider.get(),
        getLocalUsersMapLogicProvider.get(),
        conversationsLocalRepositoryProvider.get(),
        conversationsServerRepositoryProvider.get(),
        tasksLocalRepositoryProvider.get(),
        tasksServerRepositoryProvider.get(),
        usersServerRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order; like the
   * constructor, it resolves nothing.
   */
  public static PresentersModule_ProvideFollowersPresenterFactory create(
      PresentersModule module,
      Provider<FollowersFragment> fragmentProvider,
      Provider<GetLocalUsersMapLogic> getLocalUsersMapLogicProvider,
      Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider,
      Provider<ConversationsServerRepository> conversationsServerRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PresentersModule_ProvideFollowersPresenterFactory(
        module,
        fragmentProvider,
        getLocalUsersMapLogicProvider,
        conversationsLocalRepositoryProvider,
        conversationsServerRepositoryProvider,
        tasksLocalRepositoryProvider,
        tasksServerRepositoryProvider,
        usersServerRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Proxies {@link PresentersModule#provideFollowersPresenter(FollowersFragment, GetLocalUsersMapLogic, ConversationsLocalRepository, ConversationsServerRepository, TasksLocalRepository, TasksServerRepository, UsersServerRepository, ThreadExecutor, PostExecutionThread)}
   */
  public static FollowersPresenter provideFollowersPresenter(
      PresentersModule instance,
      FollowersFragment fragment,
      GetLocalUsersMapLogic getLocalUsersMapLogic,
      ConversationsLocalRepository conversationsLocalRepository,
      ConversationsServerRepository conversationsServerRepository,
      TasksLocalRepository tasksLocalRepository,
      TasksServerRepository tasksServerRepository,
      UsersServerRepository usersServerRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() either yields a non-null presenter or throws.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFollowersPresenter(
            fragment,
            getLocalUsersMapLogic,
            conversationsLocalRepository,
            conversationsServerRepository,
            tasksLocalRepository,
            tasksServerRepository,
            usersServerRepository,
            threadExecutor,
            postExecutionThread));
  }
}
