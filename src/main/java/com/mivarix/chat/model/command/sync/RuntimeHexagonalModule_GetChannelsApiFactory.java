/*
 * Wraps RuntimeHexagonalModule.getChannelsApi as a Factory of ChannelsApi: get() pulls a
 * ChannelsRetrofitApi from the stored Provider and passes it, with the module, to the static
 * getChannelsApi. DaggerRuntimeHexagonalComponent calls that static method directly with a freshly
 * built ChannelsRetrofitApi, so the null check applies on both paths.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;
import com.mivarix.data.remote.retrofitapi.channels.ChannelsRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuntimeHexagonalModule_GetChannelsApiFactory implements Factory<ChannelsApi> {
  private final RuntimeHexagonalModule module;

  private final Provider<ChannelsRetrofitApi> channelsRetrofitApiProvider;

  public RuntimeHexagonalModule_GetChannelsApiFactory(RuntimeHexagonalModule module, Provider<ChannelsRetrofitApi> channelsRetrofitApiProvider) {
    this.module = module;
    this.channelsRetrofitApiProvider = channelsRetrofitApiProvider;
  }

  @Override
  public ChannelsApi get() {
    return getChannelsApi(module, channelsRetrofitApiProvider.get());
  }

  public static RuntimeHexagonalModule_GetChannelsApiFactory create(RuntimeHexagonalModule module, Provider<ChannelsRetrofitApi> channelsRetrofitApiProvider) {
    return new RuntimeHexagonalModule_GetChannelsApiFactory(module, channelsRetrofitApiProvider);
  }

  public static ChannelsApi getChannelsApi(RuntimeHexagonalModule instance, ChannelsRetrofitApi channelsRetrofitApi) {
    // A null from the module raises NullPointerException here; otherwise the result is the same
    // ChannelsRetrofitApi object that was passed in.
    return Preconditions.checkNotNullFromProvides(instance.getChannelsApi(channelsRetrofitApi));
  }
}
