/*
 * Supplies a ServerTimeInterceptor by taking a DefaultServerTimeInterceptor from its provider and
 * passing it through the module's provideManageServerTimeInterceptor. Dependents can therefore ask
 * for the ServerTimeInterceptor type without naming the concrete class. get and the static helper
 * follow one path, and the helper throws if the module returns null. Nothing is stored between
 * calls except the module and the provider.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.data.remote.connectivity.DefaultServerTimeInterceptor;
import com.mivarix.data.remote.connectivity.ServerTimeInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuntimeHexagonalModule_ProvideManageServerTimeInterceptorFactory
    implements Factory<ServerTimeInterceptor> {
  private final RuntimeHexagonalModule module;

  /**
   * Source of the concrete interceptor. It is read once per get, so this class never holds an
   * interceptor instance itself.
   */
  private final Provider<DefaultServerTimeInterceptor> manageServerTimeInterceptorProvider;

  public RuntimeHexagonalModule_ProvideManageServerTimeInterceptorFactory(
      RuntimeHexagonalModule module,
      Provider<DefaultServerTimeInterceptor> manageServerTimeInterceptorProvider) {
    this.module = module;
    this.manageServerTimeInterceptorProvider = manageServerTimeInterceptorProvider;
  }

  @Override
  public ServerTimeInterceptor get() {
    // The provider runs before the module method, so an exception while building the default
    // interceptor means the module is never reached.
    return provideManageServerTimeInterceptor(module, manageServerTimeInterceptorProvider.get());
  }

  public static RuntimeHexagonalModule_ProvideManageServerTimeInterceptorFactory create(
      RuntimeHexagonalModule module,
      Provider<DefaultServerTimeInterceptor> manageServerTimeInterceptorProvider) {
    return new RuntimeHexagonalModule_ProvideManageServerTimeInterceptorFactory(
        module, manageServerTimeInterceptorProvider);
  }

  public static ServerTimeInterceptor provideManageServerTimeInterceptor(
      RuntimeHexagonalModule instance, DefaultServerTimeInterceptor manageServerTimeInterceptor) {
    // checkNotNullFromProvides raises a NullPointerException if the module returns null, so
    // callers never get a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideManageServerTimeInterceptor(manageServerTimeInterceptor));
  }
}
