/*
 * Wraps RuntimeHexagonalModule.getMeApi as a Factory of MeApi: get() asks the stored Provider for
 * a MeRetrofitApi on every call and forwards it, with the module, to the static getMeApi. That
 * static method calls the module and throws NullPointerException on a null result, while create()
 * only forwards both arguments to the constructor.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.data.remote.retrofitapi.me.MeApi;
import com.mivarix.data.remote.retrofitapi.me.MeRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuntimeHexagonalModule_GetMeApiFactory implements Factory<MeApi> {
  private final RuntimeHexagonalModule module;

  private final Provider<MeRetrofitApi> meRetrofitApiProvider;

  public RuntimeHexagonalModule_GetMeApiFactory(RuntimeHexagonalModule module, Provider<MeRetrofitApi> meRetrofitApiProvider) {
    this.module = module;
    this.meRetrofitApiProvider = meRetrofitApiProvider;
  }

  @Override
  public MeApi get() {
    return getMeApi(module, meRetrofitApiProvider.get());
  }

  public static RuntimeHexagonalModule_GetMeApiFactory create(RuntimeHexagonalModule module, Provider<MeRetrofitApi> meRetrofitApiProvider) {
    return new RuntimeHexagonalModule_GetMeApiFactory(module, meRetrofitApiProvider);
  }

  public static MeApi getMeApi(RuntimeHexagonalModule instance, MeRetrofitApi meRetrofitApi) {
    return Preconditions.checkNotNullFromProvides(instance.getMeApi(meRetrofitApi));
  }
}
