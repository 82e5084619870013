/*
 * Supplies TagGroupsApi by adapting a TagGroupsRetrofitApi through ApiModule.provideTagGroupsApi.
 * The constructor stores the module and the provider without calling either. get() requests the
 * Retrofit object and invokes the module each time.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.taggroups.TagGroupsApi;
import com.mivarix.data.remote.retrofitapi.taggroups.TagGroupsRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideTagGroupsApiFactory implements Factory<TagGroupsApi> {
  private final ApiModule module;

  private final Provider<TagGroupsRetrofitApi> apiProvider;

  public ApiModule_ProvideTagGroupsApiFactory(
      ApiModule module, Provider<TagGroupsRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TagGroupsApi get() {
    return provideTagGroupsApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideTagGroupsApiFactory create(
      ApiModule module, Provider<TagGroupsRetrofitApi> apiProvider) {
    return new ApiModule_ProvideTagGroupsApiFactory(module, apiProvider);
  }

  /**
   * Shared by get() and direct callers. A null module result throws NullPointerException via
   * checkNotNullFromProvides.
   */
  public static TagGroupsApi provideTagGroupsApi(ApiModule instance, TagGroupsRetrofitApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagGroupsApi(api));
  }
}
