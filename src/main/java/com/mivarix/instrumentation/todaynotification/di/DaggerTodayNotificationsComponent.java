/*
 * Builds the object graph for the today-notification alarm. The Builder takes the required
 * ApplicationComponent. The implementation creates the presenter, display, scheduler and schedule
 * use case on demand, using the context, repository, thread executor and tasks use case read from
 * the application component. Nothing is cached, so every inject call builds a complete new
 * presenter chain. AlarmReceiver is the only injection target, and its presenter field is set
 * through AlarmReceiver_MembersInjector.
 */
package com.mivarix.instrumentation.todaynotification.di;

import com.mivarix.domain.usecases.di.LogicModule;
import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.domain.usecases.todaynotification.ScheduleTodayNotificationUseCase;
import com.mivarix.instrumentation.todaynotification.AlarmReceiver;
import com.mivarix.instrumentation.todaynotification.AlarmReceiver_MembersInjector;
import com.mivarix.instrumentation.todaynotification.TodayNotificationDisplay;
import com.mivarix.instrumentation.todaynotification.TodayNotificationPresenter;
import com.mivarix.instrumentation.todaynotification.TodayNotificationPresenter_Factory;
import com.mivarix.instrumentation.todaynotification.TodayNotificationScheduler;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.presentation.di.PresentersModule;

import dagger.internal.Preconditions;

public final class DaggerTodayNotificationsComponent {
  private DaggerTodayNotificationsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class TodayNotificationsComponentImpl
      implements TodayNotificationsComponent {
    private final TodayNotificationsComponentImpl todayNotificationsComponentImpl = this;

    /**
     * This is the component's only state, and every outside dependency is read from it at call
     * time.
     */
    private final ApplicationComponent applicationComponent;

    TodayNotificationsComponentImpl(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    TodayNotificationDisplay todayNotificationDisplay() {
      // checkNotNullFromComponent throws if the application component returns a null context,
      // instead of passing null into the display.
      return new TodayNotificationDisplay(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    TodayNotificationScheduler todayNotificationScheduler() {
      return new TodayNotificationScheduler(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    ScheduleTodayNotificationUseCase scheduleTodayNotificationUseCase() {
      // Each call builds its own scheduler, so a schedule use case never shares a scheduler with
      // another instance.
      return new ScheduleTodayNotificationUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTodayNotificationLocalRepository()), todayNotificationScheduler(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    TodayNotificationPresenter todayNotificationPresenter() {
      // The argument order follows the presenter constructor: tasks use case, display, schedule
      // use case. The last two are freshly built here.
      return TodayNotificationPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getMyTasksUseCase()), todayNotificationDisplay(), scheduleTodayNotificationUseCase());
    }

    @Override
    public void inject(AlarmReceiver alarmReceiver) {
      injectAlarmReceiver(alarmReceiver);
    }

    /**
     * Returns the same instance it received, after setting its presenter field.
     */
    private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
      AlarmReceiver_MembersInjector.injectTodayNotificationPresenter(instance, todayNotificationPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder presentersModule(PresentersModule presentersModule) {
      // Passing null still throws, even though the module is otherwise ignored.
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

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public TodayNotificationsComponent build() {
      // Throws if applicationComponent was never supplied, since every provision reads from it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new TodayNotificationsComponentImpl(applicationComponent);
    }
  }
}
