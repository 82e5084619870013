/*
 * Yields a PeopleApi by taking a PeopleRetrofitApi from the stored provider and passing it to the
 * module's getPeopleApi. get and the static helper share one path, so both reject a null result.
 * Code that already holds a PeopleRetrofitApi can call the helper directly.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.data.remote.retrofitapi.people.PeopleApi;
import com.mivarix.data.remote.retrofitapi.people.PeopleRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuntimeHexagonalModule_GetPeopleApiFactory implements Factory<PeopleApi> {
  private final RuntimeHexagonalModule module;

  private final Provider<PeopleRetrofitApi> apiProvider;

  public RuntimeHexagonalModule_GetPeopleApiFactory(
      RuntimeHexagonalModule module, Provider<PeopleRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PeopleApi get() {
    // Both the provider lookup and the module call happen again on every get, because nothing is
    // stored between calls.
    return getPeopleApi(module, apiProvider.get());
  }

  public static RuntimeHexagonalModule_GetPeopleApiFactory create(
      RuntimeHexagonalModule module, Provider<PeopleRetrofitApi> apiProvider) {
    return new RuntimeHexagonalModule_GetPeopleApiFactory(module, apiProvider);
  }

  public static PeopleApi getPeopleApi(RuntimeHexagonalModule instance, PeopleRetrofitApi api) {
    // If getPeopleApi returns null, checkNotNullFromProvides throws instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.getPeopleApi(api));
  }
}
