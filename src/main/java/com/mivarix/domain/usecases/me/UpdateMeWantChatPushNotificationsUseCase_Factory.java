/*
 * Builds UpdateMeWantChatPushNotificationsUseCase objects for Dagger from three providers, one per
 * constructor argument: create wraps the providers, get resolves them, and newInstance calls the
 * constructor.
 */
package com.mivarix.domain.usecases.me;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateMeWantChatPushNotificationsUseCase_Factory implements Factory<UpdateMeWantChatPushNotificationsUseCase> {
  /**
   * The providers are kept unresolved, so no dependency is looked up until get is called.
   */
  private final Provider<MeServerRepository> meServerRepositoryProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public UpdateMeWantChatPushNotificationsUseCase_Factory(
      Provider<MeServerRepository> meServerRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.meServerRepositoryProvider = meServerRepositoryProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public UpdateMeWantChatPushNotificationsUseCase get() {
    // Each get asks every provider again and returns a new use case; whether the repositories and
    // executor are shared between those instances depends on how the providers are bound.
    return newInstance(meServerRepositoryProvider.get(), meLocalRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static UpdateMeWantChatPushNotificationsUseCase_Factory create(
      Provider<MeServerRepository> meServerRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new UpdateMeWantChatPushNotificationsUseCase_Factory(meServerRepositoryProvider, meLocalRepositoryProvider, threadExecutorProvider);
  }

  public static UpdateMeWantChatPushNotificationsUseCase newInstance(
      MeServerRepository meServerRepository,
      MeLocalRepository meLocalRepository,
      ThreadExecutor threadExecutor) {
    // Being in the same package as the use case lets this reach its package-private constructor.
    return new UpdateMeWantChatPushNotificationsUseCase(meServerRepository, meLocalRepository, threadExecutor);
  }
}
