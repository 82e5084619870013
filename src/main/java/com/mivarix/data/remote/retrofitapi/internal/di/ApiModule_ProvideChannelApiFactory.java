/*
 * Hands out ChannelsApi. The constructor, or create(), stores the module and a ChannelsRetrofitApi
 * provider. Each get() then draws a value from that provider and routes it through
 * ApiModule.provideChannelApi.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;
import com.mivarix.data.remote.retrofitapi.channels.ChannelsRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideChannelApiFactory implements Factory<ChannelsApi> {
  private final ApiModule module;

  private final Provider<ChannelsRetrofitApi> apiProvider;

  public ApiModule_ProvideChannelApiFactory(
      ApiModule module, Provider<ChannelsRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChannelsApi get() {
    return provideChannelApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideChannelApiFactory create(
      ApiModule module, Provider<ChannelsRetrofitApi> apiProvider) {
    return new ApiModule_ProvideChannelApiFactory(module, apiProvider);
  }

  /**
   * checkNotNullFromProvides turns a null ChannelsApi from the module into a NullPointerException
   * at the point of injection.
   */
  public static ChannelsApi provideChannelApi(
      ApiModule instance, ChannelsRetrofitApi retrofitApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideChannelApi(retrofitApi));
  }
}
