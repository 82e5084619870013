/*
 * Builds a PushRegister for Dagger from three dependencies, a DashboardFragment, a
 * RegisterPushUseCase and a RegisterPushErrorDisplay, each taken from its own Provider and passed
 * to ActivityModule.providePushRegister. get() resolves the providers when it is called rather
 * than at construction, and the static method accepts objects that are already resolved.
 */
package com.mivarix.presentation.di;

import com.mivarix.domain.usecases.push.RegisterPushUseCase;
import com.mivarix.instrumentation.push.PushRegister;
import com.mivarix.instrumentation.push.RegisterPushErrorDisplay;
import com.mivarix.presentation.dashboard.DashboardFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityModule_ProvidePushRegisterFactory implements Factory<PushRegister> {
  private final ActivityModule module;
  /**
   * The providers are stored unresolved, so building the factory does not force the dependencies
   * to be created; they are read only inside get().
   */
  private final Provider<DashboardFragment> fragmentProvider;
  private final Provider<RegisterPushUseCase> registerPushUseCaseProvider;
  private final Provider<RegisterPushErrorDisplay> registerPushErrorDisplayProvider;

  public ActivityModule_ProvidePushRegisterFactory(ActivityModule module,
      Provider<DashboardFragment> fragmentProvider,
      Provider<RegisterPushUseCase> registerPushUseCaseProvider,
      Provider<RegisterPushErrorDisplay> registerPushErrorDisplayProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.registerPushUseCaseProvider = registerPushUseCaseProvider;
    this.registerPushErrorDisplayProvider = registerPushErrorDisplayProvider;
  }

  @Override public PushRegister get() {
    // Java evaluates arguments left to right, so on every call the fragment is obtained before the
    // use case, and the use case before the error display.
    return providePushRegister(module, fragmentProvider.get(), registerPushUseCaseProvider.get(), registerPushErrorDisplayProvider.get());
  }

  public static ActivityModule_ProvidePushRegisterFactory create(ActivityModule module,
      Provider<DashboardFragment> fragmentProvider,
      Provider<RegisterPushUseCase> registerPushUseCaseProvider,
      Provider<RegisterPushErrorDisplay> registerPushErrorDisplayProvider) {
    return new ActivityModule_ProvidePushRegisterFactory(module, fragmentProvider, registerPushUseCaseProvider, registerPushErrorDisplayProvider);
  }

  public static PushRegister providePushRegister(ActivityModule module, DashboardFragment fragment,
      RegisterPushUseCase registerPushUseCase, RegisterPushErrorDisplay registerPushErrorDisplay) {
    // Throws if the module returns null, so a PushRegister from this path is never null.
    return Preconditions.checkNotNullFromProvides(module.providePushRegister(fragment, registerPushUseCase, registerPushErrorDisplay));
  }
}
