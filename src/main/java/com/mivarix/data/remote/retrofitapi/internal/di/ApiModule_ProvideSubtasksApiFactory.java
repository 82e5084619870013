/*
 * Produces SubtasksApi by resolving a SubtasksRetrofitApi from its provider and passing it to
 * ApiModule.provideSubtasksApi. get() and the static create() and provideSubtasksApi() pair share
 * that single path.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideSubtasksApiFactory implements Factory<SubtasksApi> {
  private final ApiModule module;

  private final Provider<SubtasksRetrofitApi> apiProvider;

  public ApiModule_ProvideSubtasksApiFactory(
      ApiModule module, Provider<SubtasksRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SubtasksApi get() {
    return provideSubtasksApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideSubtasksApiFactory create(
      ApiModule module, Provider<SubtasksRetrofitApi> apiProvider) {
    return new ApiModule_ProvideSubtasksApiFactory(module, apiProvider);
  }

  /**
   * checkNotNullFromProvides makes a null from the module fail here with NullPointerException, so
   * a faulty module binding surfaces at injection time.
   */
  public static SubtasksApi provideSubtasksApi(ApiModule instance, SubtasksRetrofitApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubtasksApi(api));
  }
}
