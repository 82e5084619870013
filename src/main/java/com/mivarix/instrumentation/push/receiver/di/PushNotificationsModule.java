/*
 * Bundles PresentersModule and UseCasesModule under one name for PushNotificationsComponent;
 * declares no bindings of its own.
 */
package com.mivarix.instrumentation.push.receiver.di;

import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.presentation.di.PresentersModule;

import dagger.Module;

@Module(includes = { PresentersModule.class, UseCasesModule.class })
public class PushNotificationsModule {

}
