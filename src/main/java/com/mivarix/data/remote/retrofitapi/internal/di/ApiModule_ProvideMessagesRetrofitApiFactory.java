/*
 * Supplies MessagesApi by passing a MessagesRetrofitApi, obtained from its provider, to
 * ApiModule.provideMessagesRetrofitApi. That method's name refers to its input rather than to the
 * MessagesApi it returns. get() delegates to the static provideMessagesRetrofitApi, so both call
 * paths run the same null check.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.messages.MessagesApi;
import com.mivarix.data.remote.retrofitapi.messages.MessagesRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideMessagesRetrofitApiFactory implements Factory<MessagesApi> {
  private final ApiModule module;

  private final Provider<MessagesRetrofitApi> apiProvider;

  public ApiModule_ProvideMessagesRetrofitApiFactory(
      ApiModule module, Provider<MessagesRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MessagesApi get() {
    return provideMessagesRetrofitApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideMessagesRetrofitApiFactory create(
      ApiModule module, Provider<MessagesRetrofitApi> apiProvider) {
    return new ApiModule_ProvideMessagesRetrofitApiFactory(module, apiProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so consumers
   * of MessagesApi never receive null from this binding.
   */
  public static MessagesApi provideMessagesRetrofitApi(
      ApiModule instance, MessagesRetrofitApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesRetrofitApi(api));
  }
}
