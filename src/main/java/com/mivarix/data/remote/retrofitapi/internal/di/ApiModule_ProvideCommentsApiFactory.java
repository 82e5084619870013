/*
 * Resolves CommentsApi lazily: a CommentsRetrofitApi is requested from apiProvider only when get()
 * runs, then passed to ApiModule.provideCommentsApi. No result is stored, so repeated calls repeat
 * the lookup.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.comments.CommentsApi;
import com.mivarix.data.remote.retrofitapi.comments.CommentsRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideCommentsApiFactory implements Factory<CommentsApi> {
  private final ApiModule module;

  private final Provider<CommentsRetrofitApi> apiProvider;

  public ApiModule_ProvideCommentsApiFactory(
      ApiModule module, Provider<CommentsRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CommentsApi get() {
    return provideCommentsApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideCommentsApiFactory create(
      ApiModule module, Provider<CommentsRetrofitApi> apiProvider) {
    return new ApiModule_ProvideCommentsApiFactory(module, apiProvider);
  }

  /**
   * Wraps the module call in a non-null check that throws NullPointerException if
   * provideCommentsApi ever returns null.
   */
  public static CommentsApi provideCommentsApi(
      ApiModule instance, CommentsRetrofitApi retrofitApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentsApi(retrofitApi));
  }
}
