/*
 * Declares a @PerService-scoped injector, layered on ApplicationComponent, that fills the
 * injectable members of FirebaseMessagingService, MyTasksRemoteViewsFactory and
 * MyTasksWidgetUpdater.
 */
package com.mivarix.presentation.di;

import com.mivarix.instrumentation.push.FirebaseMessagingService;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.internal.di.scope.PerService;
import com.mivarix.widget.myTasksWidget.MyTasksRemoteViewsFactory;
import com.mivarix.widget.myTasksWidget.MyTasksWidgetUpdater;

import dagger.Component;

/**
 * Dependencies come from what ApplicationComponent exposes, so an ApplicationComponent instance
 * must be supplied when this component is built.
 */
@PerService
@Component(dependencies = ApplicationComponent.class)
public interface ServiceComponent {
  void inject(FirebaseMessagingService firebaseMessagingService);
  void inject(MyTasksRemoteViewsFactory myTasksRemoteViewsFactory);
  void inject(MyTasksWidgetUpdater myTasksWidgetUpdater);
}
