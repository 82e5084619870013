/*
 * Supplies GetUsersUseCase instances from three providers matching the constructor's repository,
 * executor and post-execution arguments. create builds the factory around the providers, and get
 * draws one value from each and delegates to newInstance. newInstance invokes the package-private
 * constructor, which code outside this package cannot reach.
 */
package com.mivarix.domain.usecases.users;

import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUsersUseCase_Factory implements Factory<GetUsersUseCase> {
  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUsersUseCase_Factory(
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetUsersUseCase get() {
    // Providers are queried in constructor order on each call, and each call returns a new use
    // case whose callback field is not shared with earlier ones.
    return newInstance(
        usersLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetUsersUseCase_Factory create(
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetUsersUseCase_Factory(
        usersLocalRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetUsersUseCase newInstance(UsersLocalRepository usersLocalRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Same construction path as get, for callers already holding the dependencies.
    return new GetUsersUseCase(usersLocalRepository, threadExecutor, postExecutionThread);
  }
}
