/*
 * Supplies ConversationsApi to the component. get() pulls a ConversationsRetrofitApi from
 * apiProvider and passes it to ApiModule.getConversationsApi. Nothing is cached here, so each
 * get() repeats both steps.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.conversations.ConversationsApi;
import com.mivarix.data.remote.retrofitapi.conversations.ConversationsRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_GetConversationsApiFactory implements Factory<ConversationsApi> {
  private final ApiModule module;

  private final Provider<ConversationsRetrofitApi> apiProvider;

  public ApiModule_GetConversationsApiFactory(
      ApiModule module, Provider<ConversationsRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ConversationsApi get() {
    return getConversationsApi(module, apiProvider.get());
  }

  public static ApiModule_GetConversationsApiFactory create(
      ApiModule module, Provider<ConversationsRetrofitApi> apiProvider) {
    return new ApiModule_GetConversationsApiFactory(module, apiProvider);
  }

  public static ConversationsApi getConversationsApi(
      ApiModule instance, ConversationsRetrofitApi retrofitApi) {
    return Preconditions.checkNotNullFromProvides(instance.getConversationsApi(retrofitApi));
  }
}
