/*
 * Holds no bindings itself and only brings the presenter and use-case modules into the component.
 */
package com.mivarix.instrumentation.todaynotification.di;

import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.presentation.di.PresentersModule;

import dagger.Module;

@Module(includes = { PresentersModule.class, UseCasesModule.class })
public class TodayNotificationsModule {
}
