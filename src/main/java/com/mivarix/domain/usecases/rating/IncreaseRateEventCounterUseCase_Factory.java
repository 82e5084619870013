/*
 * Dagger factory for IncreaseRateEventCounterUseCase. get takes the current value from each of the
 * two providers and passes them to newInstance. create only wraps the providers.
 */
package com.mivarix.domain.usecases.rating;

import com.mivarix.data.storage.rating.RatingLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IncreaseRateEventCounterUseCase_Factory
    implements Factory<IncreaseRateEventCounterUseCase> {
  private final Provider<RatingLocalRepository> localRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public IncreaseRateEventCounterUseCase_Factory(
      Provider<RatingLocalRepository> localRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * A fresh use case is built on every call, holding whatever repository and executor the
   * providers hand out at that moment.
   */
  @Override
  public IncreaseRateEventCounterUseCase get() {
    return newInstance(
        localRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static IncreaseRateEventCounterUseCase_Factory create(
      Provider<RatingLocalRepository> localRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new IncreaseRateEventCounterUseCase_Factory(
        localRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Lives in the same package as the use case, which lets it call that class's package-private
   * constructor.
   */
  public static IncreaseRateEventCounterUseCase newInstance(
      RatingLocalRepository localRepository, ThreadExecutor threadExecutor) {
    return new IncreaseRateEventCounterUseCase(localRepository, threadExecutor);
  }
}
