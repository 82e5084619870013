/*
 * Builds a TokenFacilitator by fetching an AccessTokenFacilitator from facilitatorProvider and
 * running it through ApiModule.getTokenFacilitator. That module method is @Singleton, yet this
 * class keeps no instance and each get() calls through again. The one shared object therefore
 * exists only when the component wraps this factory in a caching provider.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.AccessTokenFacilitator;
import com.mivarix.data.storage.files.TokenFacilitator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_GetTokenFacilitatorFactory implements Factory<TokenFacilitator> {
  private final ApiModule module;

  private final Provider<AccessTokenFacilitator> facilitatorProvider;

  public ApiModule_GetTokenFacilitatorFactory(
      ApiModule module, Provider<AccessTokenFacilitator> facilitatorProvider) {
    this.module = module;
    this.facilitatorProvider = facilitatorProvider;
  }

  @Override
  public TokenFacilitator get() {
    return getTokenFacilitator(module, facilitatorProvider.get());
  }

  public static ApiModule_GetTokenFacilitatorFactory create(
      ApiModule module, Provider<AccessTokenFacilitator> facilitatorProvider) {
    return new ApiModule_GetTokenFacilitatorFactory(module, facilitatorProvider);
  }

  /**
   * Null results are rejected with NullPointerException instead of reaching TokenFacilitator
   * consumers.
   */
  public static TokenFacilitator getTokenFacilitator(
      ApiModule instance, AccessTokenFacilitator accessTokenFacilitator) {
    return Preconditions.checkNotNullFromProvides(
        instance.getTokenFacilitator(accessTokenFacilitator));
  }
}
