/*
 * Supplies ConfigurationApi by asking apiProvider for a ConfigurationRetrofitApi on every get()
 * and returning what ApiModule.provideConfigurationApi gives back. Whether consumers share one
 * object is decided by the provider passed in, not by this class.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.config.ConfigurationApi;
import com.mivarix.data.remote.retrofitapi.config.ConfigurationRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideConfigurationApiFactory implements Factory<ConfigurationApi> {
  private final ApiModule module;

  private final Provider<ConfigurationRetrofitApi> apiProvider;

  public ApiModule_ProvideConfigurationApiFactory(
      ApiModule module, Provider<ConfigurationRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ConfigurationApi get() {
    return provideConfigurationApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideConfigurationApiFactory create(
      ApiModule module, Provider<ConfigurationRetrofitApi> apiProvider) {
    return new ApiModule_ProvideConfigurationApiFactory(module, apiProvider);
  }

  /**
   * A null from the module method throws NullPointerException here, so a ConfigurationApi consumer
   * never sees null.
   */
  public static ConfigurationApi provideConfigurationApi(
      ApiModule instance, ConfigurationRetrofitApi retrofitApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationApi(retrofitApi));
  }
}
