/*
 * Exposes a RegisterPushErrorDisplay binding whose input is a GCMRegisterPushErrorDisplay. get()
 * pulls that concrete object from its Provider, and ActivityModule.provideRegisterPushErrorDisplay
 * returns it under the interface type.
 */
package com.mivarix.presentation.di;

import com.mivarix.instrumentation.push.GCMRegisterPushErrorDisplay;
import com.mivarix.instrumentation.push.RegisterPushErrorDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityModule_ProvideRegisterPushErrorDisplayFactory implements Factory<RegisterPushErrorDisplay> {
  private final ActivityModule module;
  /**
   * Kept as a Provider rather than an instance, so the GCM display is obtained only when get()
   * runs, once per call.
   */
  private final Provider<GCMRegisterPushErrorDisplay> registerPushErrorDisplayProvider;

  public ActivityModule_ProvideRegisterPushErrorDisplayFactory(ActivityModule module,
      Provider<GCMRegisterPushErrorDisplay> registerPushErrorDisplayProvider) {
    this.module = module;
    this.registerPushErrorDisplayProvider = registerPushErrorDisplayProvider;
  }

  @Override public RegisterPushErrorDisplay get() {
    return provideRegisterPushErrorDisplay(module, registerPushErrorDisplayProvider.get());
  }

  public static ActivityModule_ProvideRegisterPushErrorDisplayFactory create(ActivityModule module,
      Provider<GCMRegisterPushErrorDisplay> registerPushErrorDisplayProvider) {
    return new ActivityModule_ProvideRegisterPushErrorDisplayFactory(module, registerPushErrorDisplayProvider);
  }

  public static RegisterPushErrorDisplay provideRegisterPushErrorDisplay(ActivityModule module,
      GCMRegisterPushErrorDisplay registerPushErrorDisplay) {
    // checkNotNullFromProvides throws if the module returns null. The module decides whether the
    // result is the same object that was passed in.
    return Preconditions.checkNotNullFromProvides(module.provideRegisterPushErrorDisplay(registerPushErrorDisplay));
  }
}
