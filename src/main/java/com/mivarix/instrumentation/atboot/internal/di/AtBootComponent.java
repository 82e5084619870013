/*
 * Dagger component that fills an AtBootIntentService's injected members. It draws shared objects
 * from ApplicationComponent and the rest from AtBootModule, and it is PerActivity scoped.
 */
package com.mivarix.instrumentation.atboot.internal.di;

import com.mivarix.instrumentation.atboot.AtBootIntentService;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.internal.di.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class}, modules = {AtBootModule.class})
public interface AtBootComponent {
  void inject(AtBootIntentService intentService);

}
