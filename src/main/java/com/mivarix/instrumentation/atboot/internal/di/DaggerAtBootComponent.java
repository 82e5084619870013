/*
 * Dagger implementation of AtBootComponent. It is built through Builder, which requires an
 * ApplicationComponent. Injecting an AtBootIntentService builds a fresh object graph: a new
 * AtBootPresenter wraps a new ScheduleTodayNotificationUseCase, and that use case combines the
 * application's today-notification repository and thread executor with a new
 * TodayNotificationScheduler on the application context. Nothing in this graph is cached, so each
 * inject call produces new instances.
 */
package com.mivarix.instrumentation.atboot.internal.di;

import com.mivarix.domain.usecases.di.LogicModule;
import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.domain.usecases.todaynotification.ScheduleTodayNotificationUseCase;
import com.mivarix.instrumentation.atboot.AtBootIntentService;
import com.mivarix.instrumentation.atboot.AtBootIntentService_MembersInjector;
import com.mivarix.instrumentation.atboot.AtBootPresenter;
import com.mivarix.instrumentation.todaynotification.TodayNotificationScheduler;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.presentation.di.PresentersModule;

import dagger.internal.Preconditions;

public final class DaggerAtBootComponent {
  private DaggerAtBootComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /** 
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder presentersModule(PresentersModule presentersModule) {
      Preconditions.checkNotNull(presentersModule);
      return this;
    }

    /** 
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder useCasesModule(UseCasesModule useCasesModule) {
      Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    /** 
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder logicModule(LogicModule logicModule) {
      Preconditions.checkNotNull(logicModule);
      return this;
    }

    /**
     * This is the one required input; passing null throws at once instead of failing later inside
     * build.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationComponent was never set. Calling build more than
     * once returns a separate component each time, all sharing the same ApplicationComponent.
     */
    public AtBootComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new AtBootComponentImpl(applicationComponent);
    }
  }

  private static final class AtBootComponentImpl implements AtBootComponent {
    private final AtBootComponentImpl atBootComponentImpl = this;

    private final ApplicationComponent applicationComponent;

    AtBootComponentImpl(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
    }

    /**
     * Each call creates a new scheduler. checkNotNullFromComponent throws if ApplicationComponent
     * hands back a null Context.
     */
    TodayNotificationScheduler todayNotificationScheduler() {
      return new TodayNotificationScheduler(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    /**
     * Assembles the use case from two objects taken from ApplicationComponent (null-checked) and a
     * freshly created scheduler, so repeated calls share the repository and executor but not the
     * scheduler.
     */
    ScheduleTodayNotificationUseCase scheduleTodayNotificationUseCase() {
      return new ScheduleTodayNotificationUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTodayNotificationLocalRepository()), todayNotificationScheduler(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * Provision chain for the injected presenter: presenter, then use case, then scheduler, all
     * built anew on every call.
     */
    AtBootPresenter atBootPresenter() {
      return new AtBootPresenter(scheduleTodayNotificationUseCase());
    }

    @Override
    public void inject(AtBootIntentService intentService) {
      injectAtBootIntentService(intentService);
    }

    /**
     * Sets the service's presenter field through the static helper of its MembersInjector and
     * returns the same instance it was given.
     */
    private AtBootIntentService injectAtBootIntentService(AtBootIntentService instance) {
      AtBootIntentService_MembersInjector.injectAtBootPresenter(instance, atBootPresenter());
      return instance;
    }
  }
}
