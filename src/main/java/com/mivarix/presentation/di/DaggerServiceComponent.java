/*
 * Builds the injector for the my-tasks widget classes and the push messaging service. A Builder
 * receives an ApplicationComponent, and build refuses to go on without one. ServiceComponentImpl
 * then fills fields on the remote-views factory, the widget updater and the messaging service.
 * Dependencies come from getters on the application component, each wrapped in a null check, or
 * are assembled from those getters into use cases and a presenter. Nothing is cached here: every
 * inject call builds new use case and presenter objects, while objects from the application
 * component pass through as returned.
 */
package com.mivarix.presentation.di;

import com.mivarix.domain.usecases.login.CheckUserLoggedUseCase;
import com.mivarix.domain.usecases.login.CheckUserLoggedUseCase_Factory;
import com.mivarix.domain.usecases.push.RegisterPushUseCase;
import com.mivarix.domain.usecases.push.UnregisterPushUseCase;
import com.mivarix.instrumentation.push.FirebaseMessagingService;
import com.mivarix.instrumentation.push.FirebaseMessagingService_MembersInjector;
import com.mivarix.instrumentation.push.receiver.PushInstanceIDListenerServicePresenter;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.widget.myTasksWidget.MyTasksRemoteViewsFactory;
import com.mivarix.widget.myTasksWidget.MyTasksRemoteViewsFactory_MembersInjector;
import com.mivarix.widget.myTasksWidget.MyTasksWidgetUpdater;
import com.mivarix.widget.myTasksWidget.MyTasksWidgetUpdater_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerServiceComponent {
  private DaggerServiceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class ServiceComponentImpl implements ServiceComponent {
    /**
     * A self reference with no reader in the methods that follow.
     */
    private final ServiceComponentImpl serviceComponentImpl = this;

    /**
     * The only upstream source of dependencies. It is set once from the Builder, after build has
     * confirmed it is non-null.
     */
    private final ApplicationComponent applicationComponent;

    ServiceComponentImpl(Builder builder) {
      this.applicationComponent = builder.applicationComponent;

    }

    /**
     * Builds the login-check use case from the session and device-account repositories, the
     * priority job executor and the post-execution thread. Every call makes a new instance, so the
     * remote-views factory and the push presenter never share one.
     */
    private CheckUserLoggedUseCase checkUserLoggedUseCase() {
      return CheckUserLoggedUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.providesSessionLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceAccountLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPriorityJobExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Register and unregister take the same four dependencies. Unlike the login check, they run on
     * the ordinary thread executor, not the priority one.
     */
    private RegisterPushUseCase registerPushUseCase() {
      return new RegisterPushUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getPushLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPushServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private UnregisterPushUseCase unregisterPushUseCase() {
      return new UnregisterPushUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getPushLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPushServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Combines three freshly built use cases: login check, push registration and push removal.
     * Each call therefore yields a presenter with its own use case instances.
     */
    private PushInstanceIDListenerServicePresenter pushInstanceIDListenerServicePresenter() {
      return new PushInstanceIDListenerServicePresenter(checkUserLoggedUseCase(), registerPushUseCase(), unregisterPushUseCase());
    }

    @Override
    public void inject(MyTasksRemoteViewsFactory factory) {
      // The private helper returns the instance it filled, and that return value is discarded here
      // because the caller already holds the object.
      injectMyTasksRemoteViewsFactory(factory);
    }

    @Override
    public void inject(MyTasksWidgetUpdater updater) {
      injectMyTasksWidgetUpdater(updater);
    }

    @Override
    public void inject(FirebaseMessagingService instance) {
      injectFirebaseMessagingService(instance);
    }

    private MyTasksRemoteViewsFactory injectMyTasksRemoteViewsFactory(MyTasksRemoteViewsFactory instance) {
      // The my-tasks use case comes straight from the application component, while the login-check
      // use case is built locally on each injection.
      MyTasksRemoteViewsFactory_MembersInjector.injectMyTasksUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getMyTasksUseCase()));
      MyTasksRemoteViewsFactory_MembersInjector.injectUserLoggedUseCase(instance, checkUserLoggedUseCase());
      return instance;
    }

    private MyTasksWidgetUpdater injectMyTasksWidgetUpdater(MyTasksWidgetUpdater instance) {
      // Only the my-tasks use case is set. The updater gets no login check, unlike the
      // remote-views factory.
      MyTasksWidgetUpdater_MembersInjector.injectGetMyTasks(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getMyTasksUseCase()));
      return instance;
    }

    private FirebaseMessagingService injectFirebaseMessagingService(FirebaseMessagingService instance) {
      // Sets the tracking manager from the application component, then a newly assembled push
      // presenter. Each service instance injected gets its own presenter.
      FirebaseMessagingService_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      FirebaseMessagingService_MembersInjector.injectPresenter(instance, pushInstanceIDListenerServicePresenter());
      return instance;
    }
  }

  public static final class Builder {
    /**
     * Stays null until applicationComponent is called, which build checks before creating the
     * component.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at the call, so a null argument fails here instead of at build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ServiceComponent build() {
      // checkBuilderRequirement throws IllegalStateException if the application component was
      // never supplied, so ServiceComponentImpl is never built without one.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ServiceComponentImpl(this);
    }
  }
}
