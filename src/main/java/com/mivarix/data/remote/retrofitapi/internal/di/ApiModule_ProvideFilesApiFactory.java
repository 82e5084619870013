/*
 * Hands out FilesApi by drawing a FilesRetrofitApi from apiProvider on every get() and returning
 * ApiModule.provideFilesApi's result, keeping nothing between calls.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.files.FilesApi;
import com.mivarix.data.remote.retrofitapi.files.FilesRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideFilesApiFactory implements Factory<FilesApi> {
  private final ApiModule module;

  private final Provider<FilesRetrofitApi> apiProvider;

  public ApiModule_ProvideFilesApiFactory(ApiModule module, Provider<FilesRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FilesApi get() {
    return provideFilesApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideFilesApiFactory create(
      ApiModule module, Provider<FilesRetrofitApi> apiProvider) {
    return new ApiModule_ProvideFilesApiFactory(module, apiProvider);
  }

  /**
   * A null from the module method throws NullPointerException before it can reach a FilesApi
   * consumer.
   */
  public static FilesApi provideFilesApi(ApiModule instance, FilesRetrofitApi retrofitApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilesApi(retrofitApi));
  }
}
