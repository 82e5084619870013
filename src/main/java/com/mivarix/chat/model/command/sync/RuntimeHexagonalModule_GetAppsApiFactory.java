/*
 * Adapts RuntimeHexagonalModule.getAppsApi to Dagger's Factory: get() fetches an AppsRetrofitApi
 * from the stored Provider and hands it, with the module, to the static getAppsApi, which calls
 * the module and rejects a null result. create() forwards to the constructor, and the static
 * method lets a component skip the Provider entirely.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.data.remote.retrofitapi.apps.AppsApi;
import com.mivarix.data.remote.retrofitapi.apps.AppsRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuntimeHexagonalModule_GetAppsApiFactory implements Factory<AppsApi> {
  private final RuntimeHexagonalModule module;

  private final Provider<AppsRetrofitApi> appsRetrofitApiProvider;

  public RuntimeHexagonalModule_GetAppsApiFactory(RuntimeHexagonalModule module, Provider<AppsRetrofitApi> appsRetrofitApiProvider) {
    this.module = module;
    this.appsRetrofitApiProvider = appsRetrofitApiProvider;
  }

  @Override
  public AppsApi get() {
    // Asks the provider anew on each get(); because the module returns its argument, whether two
    // AppsApi values are one object depends on that provider.
    return getAppsApi(module, appsRetrofitApiProvider.get());
  }

  public static RuntimeHexagonalModule_GetAppsApiFactory create(RuntimeHexagonalModule module, Provider<AppsRetrofitApi> appsRetrofitApiProvider) {
    return new RuntimeHexagonalModule_GetAppsApiFactory(module, appsRetrofitApiProvider);
  }

  public static AppsApi getAppsApi(RuntimeHexagonalModule instance, AppsRetrofitApi appsRetrofitApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.getAppsApi(appsRetrofitApi));
  }
}
