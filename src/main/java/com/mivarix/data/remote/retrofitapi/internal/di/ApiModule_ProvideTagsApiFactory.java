/*
 * Supplies a TagsApi to Dagger by fetching a TagsRetrofitApi from its provider and passing it to
 * ApiModule.provideTagsApi. The static provideTagsApi does the real work, so get() and any caller
 * holding a module instance reach the same logic.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.tags.TagsApi;
import com.mivarix.data.remote.retrofitapi.tags.TagsRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideTagsApiFactory implements Factory<TagsApi> {
  private final ApiModule module;
  private final Provider<TagsRetrofitApi> apiProvider;

  public ApiModule_ProvideTagsApiFactory(ApiModule module,
      Provider<TagsRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TagsApi get() {
    // A fresh dependency is requested on every call, since this factory keeps no cached value of
    // its own.
    return provideTagsApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideTagsApiFactory create(ApiModule module,
      Provider<TagsRetrofitApi> apiProvider) {
    return new ApiModule_ProvideTagsApiFactory(module, apiProvider);
  }

  public static TagsApi provideTagsApi(ApiModule instance, TagsRetrofitApi api) {
    // A null returned by the module method is rejected here instead of reaching dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideTagsApi(api));
  }
}
