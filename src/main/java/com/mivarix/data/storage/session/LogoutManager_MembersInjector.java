/*
 * Fills LogoutManager's injected fields. It holds one Provider per dependency. injectMembers asks
 * each provider for a value and assigns it through a static setter that writes the field directly.
 * These setters reach the fields from the same package, so LogoutManager's injected fields must
 * not be private.
 */
package com.mivarix.data.storage.session;

import android.content.Context;

import com.mivarix.FeatureSwitches;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.data.storage.orm.hints.HintsLocalDataSource;
import com.mivarix.data.storage.rating.RatingLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsSettingsLocalRepository;
import com.mivarix.domain.usecases.push.UnregisterPushUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements Dagger's MembersInjector for LogoutManager, so it sets the fields of an instance that
 * already exists instead of constructing one.
 */
public final class LogoutManager_MembersInjector implements MembersInjector<LogoutManager> {
  /**
   * Supplies the use case whose callback drives the whole logout.
   */
  private final Provider<UnregisterPushUseCase> unregisterPushUseCaseProvider;

  private final Provider<FeatureSwitches> featureSwitchesProvider;

  /**
   * Supplies the Context stored in LogoutManager.context. Whether it is an Activity decides if
   * goToStartupActivity finishes it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider;

  private final Provider<ProjectsSettingsLocalRepository>
      projectsSettingsLocalRepositoryProvider;

  private final Provider<HintsLocalDataSource> hintsLocalRepositoryProvider;

  private final Provider<RatingLocalRepository> ratingLocalRepositoryProvider;

  /**
   * Supplies the session store whose clearSession is the first clear during logout.
   */
  private final Provider<SessionLocalRepository> sessionLocalRepositoryProvider;

  /**
   * Supplies the tracker that sends the logout events and resets the analytics user.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Only stores the nine providers. No provider is called until injectMembers runs.
   */
  public LogoutManager_MembersInjector(
      Provider<UnregisterPushUseCase> unregisterPushUseCaseProvider,
      Provider<FeatureSwitches> featureSwitchesProvider,
      Provider<Context> contextProvider,
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider,
      Provider<ProjectsSettingsLocalRepository> projectsSettingsLocalRepositoryProvider,
      Provider<HintsLocalDataSource> hintsLocalRepositoryProvider,
      Provider<RatingLocalRepository> ratingLocalRepositoryProvider,
      Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.unregisterPushUseCaseProvider = unregisterPushUseCaseProvider;
    this.featureSwitchesProvider = featureSwitchesProvider;
    this.contextProvider = contextProvider;
    this.hostConfigurationLocalRepositoryProvider = hostConfigurationLocalRepositoryProvider;
    this.projectsSettingsLocalRepositoryProvider = projectsSettingsLocalRepositoryProvider;
    this.hintsLocalRepositoryProvider = hintsLocalRepositoryProvider;
    this.ratingLocalRepositoryProvider = ratingLocalRepositoryProvider;
    this.sessionLocalRepositoryProvider = sessionLocalRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and forwards them unchanged.
   */
  public static MembersInjector<LogoutManager> create(
      Provider<UnregisterPushUseCase> unregisterPushUseCaseProvider,
      Provider<FeatureSwitches> featureSwitchesProvider,
      Provider<Context> contextProvider,
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider,
      Provider<ProjectsSettingsLocalRepository> projectsSettingsLocalRepositoryProvider,
      Provider<HintsLocalDataSource> hintsLocalRepositoryProvider,
      Provider<RatingLocalRepository> ratingLocalRepositoryProvider,
      Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new LogoutManager_MembersInjector(
        unregisterPushUseCaseProvider,
        featureSwitchesProvider,
        contextProvider,
        hostConfigurationLocalRepositoryProvider,
        projectsSettingsLocalRepositoryProvider,
        hintsLocalRepositoryProvider,
        ratingLocalRepositoryProvider,
        sessionLocalRepositoryProvider,
        trackingManagerProvider);
  }

  @Override
  public void injectMembers(LogoutManager instance) {
    // Each provider is asked again on every call, so whether instances are shared depends on each
    // provider's scope. Fields are assigned in this fixed order, and a provider that throws leaves
    // the later fields unset.
    injectUnregisterPushUseCase(instance, unregisterPushUseCaseProvider.get());
    injectFeatureSwitches(instance, featureSwitchesProvider.get());
    injectContext(instance, contextProvider.get());
    injectHostConfigurationLocalRepository(instance, hostConfigurationLocalRepositoryProvider.get());
    injectProjectsSettingsLocalRepository(
        instance, projectsSettingsLocalRepositoryProvider.get());
    injectHintsLocalRepository(instance, hintsLocalRepositoryProvider.get());
    injectRatingLocalRepository(instance, ratingLocalRepositoryProvider.get());
    injectSessionLocalRepository(instance, sessionLocalRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  /**
   * Each static setter writes one field directly, with no null check, so passing null leaves that
   * field null. These setters can also inject a single field without a provider.
   */
  public static void injectUnregisterPushUseCase(
      LogoutManager instance, UnregisterPushUseCase unregisterPushUseCase) {
    instance.unregisterPushUseCase = unregisterPushUseCase;
  }

  public static void injectFeatureSwitches(
      LogoutManager instance, FeatureSwitches featureSwitches) {
    instance.featureSwitches = featureSwitches;
  }

  public static void injectContext(LogoutManager instance, Context context) {
    instance.context = context;
  }

  public static void injectHostConfigurationLocalRepository(
      LogoutManager instance,
      HostConfigurationLocalRepository hostConfigurationLocalRepository) {
    instance.hostConfigurationLocalRepository = hostConfigurationLocalRepository;
  }

  public static void injectProjectsSettingsLocalRepository(
      LogoutManager instance,
      ProjectsSettingsLocalRepository projectsSettingsLocalRepository) {
    instance.projectsSettingsLocalRepository = projectsSettingsLocalRepository;
  }

  public static void injectHintsLocalRepository(
      LogoutManager instance, HintsLocalDataSource hintsLocalRepository) {
    instance.hintsLocalRepository = hintsLocalRepository;
  }

  public static void injectRatingLocalRepository(
      LogoutManager instance, RatingLocalRepository ratingLocalRepository) {
    instance.ratingLocalRepository = ratingLocalRepository;
  }

  public static void injectSessionLocalRepository(
      LogoutManager instance, SessionLocalRepository sessionLocalRepository) {
    instance.sessionLocalRepository = sessionLocalRepository;
  }

  public static void injectTrackingManager(
      LogoutManager instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
