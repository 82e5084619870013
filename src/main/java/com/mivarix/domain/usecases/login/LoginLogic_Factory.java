/*
 * Dagger factory that builds LoginLogic from nine Providers, one for each constructor argument.
 * get() resolves the providers and hands the results to newInstance. The MeServerRepository
 * provider is not resolved there; it is wrapped in a Lazy instead. create() builds the factory
 * itself, and newInstance() calls the package-private LoginLogic constructor, so code outside this
 * package can build instances through it.
 */
package com.mivarix.domain.usecases.login;

import com.mivarix.data.remote.retrofitapi.login.LoginApi;
import com.mivarix.data.storage.accounts.DeviceAccountLocalRepository;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.data.storage.login.UniqueIdGenerator;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() call resolves the providers again and returns a new LoginLogic. Whether the
 * dependencies are shared depends on how the providers are scoped.
 */
public final class LoginLogic_Factory implements Factory<LoginLogic> {
  private final Provider<HostConfigurationLocalRepository>
      hostConfigurationLocalRepositoryProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<AuthenticationProcessor> authenticationProcessorProvider;

  private final Provider<UniqueIdGenerator> idGeneratorProvider;

  private final Provider<SessionLocalRepository> sessionLocalRepositoryProvider;

  private final Provider<DeviceAccountLocalRepository> deviceAccountLocalRepositoryProvider;

  /**
   * A plain Provider is stored here. It becomes a Lazy only inside get(), which matches the
   * Lazy<MeServerRepository> parameter of LoginLogic.
   */
  private final Provider<MeServerRepository> meServerRepositoryProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public LoginLogic_Factory(
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<AuthenticationProcessor> authenticationProcessorProvider,
      Provider<UniqueIdGenerator> idGeneratorProvider,
      Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<DeviceAccountLocalRepository> deviceAccountLocalRepositoryProvider,
      Provider<MeServerRepository> meServerRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.hostConfigurationLocalRepositoryProvider = hostConfigurationLocalRepositoryProvider;
    this.loginApiProvider = loginApiProvider;
    this.authenticationProcessorProvider = authenticationProcessorProvider;
    this.idGeneratorProvider = idGeneratorProvider;
    this.sessionLocalRepositoryProvider = sessionLocalRepositoryProvider;
    this.deviceAccountLocalRepositoryProvider = deviceAccountLocalRepositoryProvider;
    this.meServerRepositoryProvider = meServerRepositoryProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * The arguments are resolved in constructor order. Any provider that throws stops construction
   * before LoginLogic is created.
   */
  @Override
  public LoginLogic get() {
    return newInstance(
        hostConfigurationLocalRepositoryProvider.get(),
        loginApiProvider.get(),
        authenticationProcessorProvider.get(),
        idGeneratorProvider.get(),
        sessionLocalRepositoryProvider.get(),
        deviceAccountLocalRepositoryProvider.get(),
        DoubleCheck.lazy(meServerRepositoryProvider),
        meLocalRepositoryProvider.get(),
        trackingManagerProvider.get());
  }

  /**
   * Static entry point used by the Dagger component to get a factory for this binding. It only
   * stores the providers and resolves nothing yet.
   */
  public static LoginLogic_Factory create(
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<AuthenticationProcessor> authenticationProcessorProvider,
      Provider<UniqueIdGenerator> idGeneratorProvider,
      Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<DeviceAccountLocalRepository> deviceAccountLocalRepositoryProvider,
      Provider<MeServerRepository> meServerRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new LoginLogic_Factory(
        hostConfigurationLocalRepositoryProvider,
        loginApiProvider,
        authenticationProcessorProvider,
        idGeneratorProvider,
        sessionLocalRepositoryProvider,
        deviceAccountLocalRepositoryProvider,
        meServerRepositoryProvider,
        meLocalRepositoryProvider,
        trackingManagerProvider);
  }

  /**
   * Takes already-resolved dependencies, including an existing Lazy, and calls the package-private
   * constructor directly. The argument order must stay the same as in LoginLogic's constructor.
   */
  public static LoginLogic newInstance(
      HostConfigurationLocalRepository hostConfigurationLocalRepository,
      LoginApi loginApi,
      AuthenticationProcessor authenticationProcessor,
      UniqueIdGenerator idGenerator,
      SessionLocalRepository sessionLocalRepository,
      DeviceAccountLocalRepository deviceAccountLocalRepository,
      Lazy<MeServerRepository> lazyMeServerRepository,
      MeLocalRepository meLocalRepository,
      TrackingManager trackingManager) {
    return new LoginLogic(
        hostConfigurationLocalRepository,
        loginApi,
        authenticationProcessor,
        idGenerator,
        sessionLocalRepository,
        deviceAccountLocalRepository,
        lazyMeServerRepository,
        meLocalRepository,
        trackingManager);
  }
}
