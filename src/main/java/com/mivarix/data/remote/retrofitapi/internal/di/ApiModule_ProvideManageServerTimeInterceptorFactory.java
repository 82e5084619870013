/*
 * Turns a DefaultServerTimeInterceptor into the ServerTimeInterceptor abstraction by passing it
 * through ApiModule.provideManageServerTimeInterceptor. get() resolves the concrete interceptor
 * from its provider on every call and keeps no result of its own. Any reuse of a single
 * interceptor therefore depends on how that provider and the module are set up.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.connectivity.DefaultServerTimeInterceptor;
import com.mivarix.data.remote.connectivity.ServerTimeInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideManageServerTimeInterceptorFactory
    implements Factory<ServerTimeInterceptor> {
  private final ApiModule module;

  private final Provider<DefaultServerTimeInterceptor> manageServerTimeInterceptorProvider;

  public ApiModule_ProvideManageServerTimeInterceptorFactory(
      ApiModule module,
      Provider<DefaultServerTimeInterceptor> manageServerTimeInterceptorProvider) {
    this.module = module;
    this.manageServerTimeInterceptorProvider = manageServerTimeInterceptorProvider;
  }

  @Override
  public ServerTimeInterceptor get() {
    return provideManageServerTimeInterceptor(module, manageServerTimeInterceptorProvider.get());
  }

  public static ApiModule_ProvideManageServerTimeInterceptorFactory create(
      ApiModule module,
      Provider<DefaultServerTimeInterceptor> manageServerTimeInterceptorProvider) {
    return new ApiModule_ProvideManageServerTimeInterceptorFactory(
        module, manageServerTimeInterceptorProvider);
  }

  /**
   * Static, so a caller can invoke the module directly with an interceptor it has already built;
   * the non-null check rejects a null module result at injection time.
   */
  public static ServerTimeInterceptor provideManageServerTimeInterceptor(
      ApiModule instance, DefaultServerTimeInterceptor manageServerTimeInterceptor) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideManageServerTimeInterceptor(manageServerTimeInterceptor));
  }
}
