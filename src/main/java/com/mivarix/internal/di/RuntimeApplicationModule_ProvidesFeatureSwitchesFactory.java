/*
 * Builds FeatureSwitches for Dagger from the module's providesFeatureSwitches, feeding it a
 * GetAppsUseCase and a GetFeaturesUseCase. The constructor stores the module and both providers.
 * get() resolves both providers and then calls the static helper, which throws a
 * NullPointerException if the module returns null.
 */
package com.mivarix.internal.di;

import com.mivarix.FeatureSwitches;
import com.mivarix.domain.usecases.apps.GetAppsUseCase;
import com.mivarix.domain.usecases.features.GetFeaturesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RuntimeApplicationModule_ProvidesFeatureSwitchesFactory implements Factory<FeatureSwitches> {
  private final RuntimeApplicationModule module;

  private final Provider<GetAppsUseCase> getAppsUseCaseProvider;

  private final Provider<GetFeaturesUseCase> getFeaturesUseCaseProvider;

  public RuntimeApplicationModule_ProvidesFeatureSwitchesFactory(RuntimeApplicationModule module,
      Provider<GetAppsUseCase> getAppsUseCaseProvider,
      Provider<GetFeaturesUseCase> getFeaturesUseCaseProvider) {
    this.module = module;
    this.getAppsUseCaseProvider = getAppsUseCaseProvider;
    this.getFeaturesUseCaseProvider = getFeaturesUseCaseProvider;
  }

  @Override
  public FeatureSwitches get() {
    // Both providers are resolved on every call, apps first. A failure while building
    // GetAppsUseCase therefore surfaces before GetFeaturesUseCase is requested.
    return providesFeatureSwitches(module, getAppsUseCaseProvider.get(), getFeaturesUseCaseProvider.get());
  }

  public static RuntimeApplicationModule_ProvidesFeatureSwitchesFactory create(
      RuntimeApplicationModule module, Provider<GetAppsUseCase> getAppsUseCaseProvider,
      Provider<GetFeaturesUseCase> getFeaturesUseCaseProvider) {
    return new RuntimeApplicationModule_ProvidesFeatureSwitchesFactory(module, getAppsUseCaseProvider, getFeaturesUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold both use cases. It skips the providers but
   * still enforces a non-null result.
   */
  public static FeatureSwitches providesFeatureSwitches(RuntimeApplicationModule instance,
      GetAppsUseCase getAppsUseCase, GetFeaturesUseCase getFeaturesUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureSwitches(getAppsUseCase, getFeaturesUseCase));
  }
}
