/*
 * Builds SignupUseCase instances for Dagger from one Provider per constructor dependency,
 * resolving them each time get is called. create wraps the ten providers in a factory. get pulls
 * values from the providers and passes them to newInstance, which calls the SignupUseCase
 * constructor directly, so code outside the graph can also build one from plain objects.
 * MeServerRepository is the exception: it is passed as a Lazy, so it is not obtained when the use
 * case is built. Argument order in the constructor, create, get and newInstance must match the
 * SignupUseCase constructor's parameter order.
 */
package com.mivarix.domain.usecases.signup;

import com.mivarix.data.storage.accounts.DeviceAccountLocalRepository;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.data.storage.login.UniqueIdGenerator;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.data.storage.signup.SignupServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no state besides its providers, so one factory can be asked for any number of use cases.
 * Whether those use cases share dependency instances depends on how each provider is scoped.
 */
public final class SignupUseCase_Factory implements Factory<SignupUseCase> {
  private final Provider<SignupServerRepository> signupServerRepositoryProvider;

  private final Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider;

  private final Provider<UniqueIdGenerator> idGeneratorProvider;

  private final Provider<SessionLocalRepository> sessionLocalRepositoryProvider;

  private final Provider<DeviceAccountLocalRepository> deviceAccountLocalRepositoryProvider;

  /**
   * Kept as a Provider like the others, but get wraps it in a Lazy instead of calling its get.
   */
  private final Provider<MeServerRepository> meServerRepositoryProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory never creates a
   * dependency.
   */
  public SignupUseCase_Factory(
      Provider<SignupServerRepository> signupServerRepositoryProvider,
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider,
      Provider<UniqueIdGenerator> idGeneratorProvider,
      Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<DeviceAccountLocalRepository> deviceAccountLocalRepositoryProvider,
      Provider<MeServerRepository> meServerRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.signupServerRepositoryProvider = signupServerRepositoryProvider;
    this.hostConfigurationLocalRepositoryProvider = hostConfigurationLocalRepositoryProvider;
    this.idGeneratorProvider = idGeneratorProvider;
    this.sessionLocalRepositoryProvider = sessionLocalRepositoryProvider;
    this.deviceAccountLocalRepositoryProvider = deviceAccountLocalRepositoryProvider;
    this.meServerRepositoryProvider = meServerRepositoryProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Each call returns a new SignupUseCase. Nine providers are queried immediately in argument
   * order, while the MeServerRepository provider is only wrapped.
   */
  @Override
  public SignupUseCase get() {
    // DoubleCheck.lazy returns a Lazy that calls meServerRepositoryProvider at most once, on its
    // first get, and hands back that cached instance afterwards, with locking so concurrent first
    // calls still share one instance. A fresh Lazy is made on every get call, so two use cases
    // never share that cache.
    return newInstance(
        signupServerRepositoryProvider.get(),
        hostConfigurationLocalRepositoryProvider.get(),
        idGeneratorProvider.get(),
        sessionLocalRepositoryProvider.get(),
        deviceAccountLocalRepositoryProvider.get(),
        DoubleCheck.lazy(meServerRepositoryProvider),
        meLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        trackingManagerProvider.get());
  }

  /**
   * Static entry point used when wiring the graph. It only forwards the ten providers unchanged to
   * the constructor.
   */
  public static SignupUseCase_Factory create(
      Provider<SignupServerRepository> signupServerRepositoryProvider,
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider,
      Provider<UniqueIdGenerator> idGeneratorProvider,
      Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<DeviceAccountLocalRepository> deviceAccountLocalRepositoryProvider,
      Provider<MeServerRepository> meServerRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new SignupUseCase_Factory(
        signupServerRepositoryProvider,
        hostConfigurationLocalRepositoryProvider,
        idGeneratorProvider,
        sessionLocalRepositoryProvider,
        deviceAccountLocalRepositoryProvider,
        meServerRepositoryProvider,
        meLocalRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        trackingManagerProvider);
  }

  /**
   * Builds a SignupUseCase from values that are already resolved. The caller supplies the Lazy for
   * MeServerRepository itself, so nothing here decides when that repository is created.
   */
  public static SignupUseCase newInstance(
      SignupServerRepository signupServerRepository,
      HostConfigurationLocalRepository hostConfigurationLocalRepository,
      UniqueIdGenerator idGenerator,
      SessionLocalRepository sessionLocalRepository,
      DeviceAccountLocalRepository deviceAccountLocalRepository,
      Lazy<MeServerRepository> meServerRepository,
      MeLocalRepository meLocalRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TrackingManager trackingManager) {
    return new SignupUseCase(
        signupServerRepository,
        hostConfigurationLocalRepository,
        idGenerator,
        sessionLocalRepository,
        deviceAccountLocalRepository,
        meServerRepository,
        meLocalRepository,
        threadExecutor,
        postExecutionThread,
        trackingManager);
  }
}
