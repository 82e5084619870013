/*
 * Fills the six @Inject fields of Application from providers, as Dagger does when
 * applicationComponent.inject runs in Application.initializeInjection. injectMembers pulls one
 * value from each provider and hands it to a static setter. Other code can call those setters to
 * set a single field without a provider. All fields are set before onCreate goes on to use the
 * presenter and the use case.
 */
package com.mivarix;

import com.mivarix.data.remote.connectivity.TokenInterceptor;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.domain.usecases.me.GetMeUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.crashtracker.CrashTrackManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<CrashTrackManager> crashTrackManagerProvider;

  private final Provider<HostConfigurationLocalRepository> hostConfigurationProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<ApplicationPresenter> presenterProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependencies.
   */
  public Application_MembersInjector(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CrashTrackManager> crashTrackManagerProvider,
      Provider<HostConfigurationLocalRepository> hostConfigurationProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<ApplicationPresenter> presenterProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.crashTrackManagerProvider = crashTrackManagerProvider;
    this.hostConfigurationProvider = hostConfigurationProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.presenterProvider = presenterProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
  }

  /**
   * Returns the injector under the MembersInjector interface and, like the constructor, calls none
   * of the providers.
   */
  public static MembersInjector<Application> create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CrashTrackManager> crashTrackManagerProvider,
      Provider<HostConfigurationLocalRepository> hostConfigurationProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<ApplicationPresenter> presenterProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider) {
    return new Application_MembersInjector(
        trackingManagerProvider,
        crashTrackManagerProvider,
        hostConfigurationProvider,
        tokenInterceptorProvider,
        presenterProvider,
        getMeUseCaseProvider);
  }

  @Override
  public void injectMembers(Application instance) {
    // Each provider is called once per injectMembers call, in a fixed order that starts with the
    // tracking manager and ends with the use case; calling injectMembers again replaces every
    // field with newly provided values.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectCrashTrackManager(instance, crashTrackManagerProvider.get());
    injectHostConfiguration(instance, hostConfigurationProvider.get());
    injectTokenInterceptor(instance, tokenInterceptorProvider.get());
    // The presenter is only stored here; its initialize runs later from onCreate, after every
    // field has been set.
    injectPresenter(instance, presenterProvider.get());
    injectGetMeUseCase(instance, getMeUseCaseProvider.get());
  }

  public static void injectTrackingManager(Application instance, TrackingManager trackingManager) {
    // The static setters write the fields directly. The injected fields must therefore stay
    // non-private, and this class must stay in package com.mivarix.
    instance.trackingManager = trackingManager;
  }

  public static void injectCrashTrackManager(
      Application instance, CrashTrackManager crashTrackManager) {
    instance.crashTrackManager = crashTrackManager;
  }

  public static void injectHostConfiguration(
      Application instance, HostConfigurationLocalRepository hostConfiguration) {
    instance.hostConfiguration = hostConfiguration;
  }

  public static void injectTokenInterceptor(
      Application instance, TokenInterceptor tokenInterceptor) {
    instance.tokenInterceptor = tokenInterceptor;
  }

  public static void injectPresenter(
      Application instance, ApplicationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGetMeUseCase(
      Application instance, GetMeUseCase getMeUseCase) {
    // A null argument leaves the field null, and identifyUser would then throw when onCreate calls
    // it.
    instance.getMeUseCase = getMeUseCase;
  }
}
