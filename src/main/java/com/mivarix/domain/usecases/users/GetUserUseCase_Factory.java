/*
 * Builds GetUserUseCase instances for injection from four providers, one per constructor argument.
 * create wraps the providers in a factory, and get pulls a value from each provider and passes
 * them to newInstance. newInstance calls the constructor directly, which is package-private and so
 * reachable only from this package.
 */
package com.mivarix.domain.usecases.users;

import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final Provider<UsersServerRepository> usersServerRepositoryProvider;

  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUserUseCase_Factory(
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.usersServerRepositoryProvider = usersServerRepositoryProvider;
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetUserUseCase get() {
    // Each call constructs a new use case, so callers never share its observer, user id or refresh
    // flags, even when the providers return shared repositories.
    return newInstance(
        usersServerRepositoryProvider.get(),
        usersLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetUserUseCase_Factory create(
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetUserUseCase_Factory(
        usersServerRepositoryProvider,
        usersLocalRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Usable without providers when the four dependencies are already at hand; arguments go to the
   * constructor in the same order.
   */
  public static GetUserUseCase newInstance(UsersServerRepository usersServerRepository,
      UsersLocalRepository usersLocalRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetUserUseCase(
        usersServerRepository, usersLocalRepository, threadExecutor, postExecutionThread);
  }
}
