/*
 * Builds a LogoutComponent from an ApplicationComponent, whose getters supply every dependency.
 * The Builder needs applicationComponent set before build(). The two module setters only
 * null-check their argument and discard it. inject(LogoutManager) fills the manager's fields
 * through LogoutManager_MembersInjector, passing each value through checkNotNullFromComponent. It
 * also creates a new UnregisterPushUseCase on each injection.
 */
package com.mivarix.data.storage.session.internal.di;

import com.mivarix.data.storage.session.LogoutManager;
import com.mivarix.data.storage.session.LogoutManager_MembersInjector;
import com.mivarix.domain.usecases.di.LogicModule;
import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.domain.usecases.push.UnregisterPushUseCase;
import com.mivarix.internal.di.ApplicationComponent;

import dagger.internal.Preconditions;

public final class DaggerLogoutComponent {
  private DaggerLogoutComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  private static final class LogoutComponentImpl implements LogoutComponent {
    private final LogoutComponentImpl logoutComponentImpl = this;

    private final ApplicationComponent applicationComponent;

    LogoutComponentImpl(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Builds a new use case on every call from four application-level dependencies: the push local
     * and server repositories, the thread executor and the post-execution thread.
     */
    UnregisterPushUseCase unregisterPushUseCase() {
      return new UnregisterPushUseCase(
          Preconditions.checkNotNullFromComponent(
              applicationComponent.getPushLocalRepository()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.getPushServerRepository()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.postExecutionThread()));
    }

    @Override
    public void inject(LogoutManager manager) {
      injectLogoutManager(manager);
    }

    /**
     * Fields are set in the order written, and each getter is called once per injection. If a
     * getter returns null, checkNotNullFromComponent throws, and only the fields set before it
     * stay injected.
     */
    private LogoutManager injectLogoutManager(LogoutManager instance) {
      LogoutManager_MembersInjector.injectUnregisterPushUseCase(instance, unregisterPushUseCase());
      LogoutManager_MembersInjector.injectFeatureSwitches(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.getFeatureSwitches()));
      LogoutManager_MembersInjector.injectContext(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.getContext()));
      LogoutManager_MembersInjector.injectHostConfigurationLocalRepository(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.provideHostConfig()));
      LogoutManager_MembersInjector.injectProjectsSettingsLocalRepository(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.getProjectsSettingsLocalRepository()));
      LogoutManager_MembersInjector.injectHintsLocalRepository(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.hintsLocalDataSource()));
      LogoutManager_MembersInjector.injectRatingLocalRepository(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.getRatingLocalRepository()));
      LogoutManager_MembersInjector.injectSessionLocalRepository(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.providesSessionLocalRepository()));
      LogoutManager_MembersInjector.injectTrackingManager(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.providesTrackingManager()));
      return instance;
    }
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    @Deprecated
    public Builder useCasesModule(UseCasesModule useCasesModule) {
      // The module is checked for null and then dropped; the built component never uses it.
      Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    @Deprecated
    public Builder logicModule(LogicModule logicModule) {
      Preconditions.checkNotNull(logicModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null component is rejected here, when it is set, rather than later in build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public LogoutComponent build() {
      // Throws IllegalStateException if applicationComponent() was never called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new LogoutComponentImpl(applicationComponent);
    }
  }
}
