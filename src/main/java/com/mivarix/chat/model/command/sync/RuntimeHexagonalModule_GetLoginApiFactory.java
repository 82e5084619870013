/*
 * Wraps RuntimeHexagonalModule.getLoginApi as a Factory of LoginApi, taking the LoginOkhttpApi
 * either from a Provider in get() or directly through the static method. The component's
 * loginApi() uses the static path with a LoginOkhttpApi built from its own client and request
 * builders, and the result feeds the OAuthAuthenticator.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.data.remote.retrofitapi.login.LoginApi;
import com.mivarix.data.remote.retrofitapi.login.LoginOkhttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuntimeHexagonalModule_GetLoginApiFactory implements Factory<LoginApi> {
  private final RuntimeHexagonalModule module;

  private final Provider<LoginOkhttpApi> loginOkhttpApiProvider;

  public RuntimeHexagonalModule_GetLoginApiFactory(RuntimeHexagonalModule module, Provider<LoginOkhttpApi> loginOkhttpApiProvider) {
    this.module = module;
    this.loginOkhttpApiProvider = loginOkhttpApiProvider;
  }

  @Override
  public LoginApi get() {
    return getLoginApi(module, loginOkhttpApiProvider.get());
  }

  public static RuntimeHexagonalModule_GetLoginApiFactory create(RuntimeHexagonalModule module, Provider<LoginOkhttpApi> loginOkhttpApiProvider) {
    return new RuntimeHexagonalModule_GetLoginApiFactory(module, loginOkhttpApiProvider);
  }

  public static LoginApi getLoginApi(RuntimeHexagonalModule instance, LoginOkhttpApi loginOkhttpApi) {
    // Throws NullPointerException if the module returns null, so on this path the authenticator
    // never receives a null LoginApi.
    return Preconditions.checkNotNullFromProvides(instance.getLoginApi(loginOkhttpApi));
  }
}
