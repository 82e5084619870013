/*
 * Supplies a MessagesApi by taking a MessagesRetrofitApi from its provider and passing it through
 * the module's getMessagesApi. The constructor and create only store the module and the provider.
 * The work happens on each get, which goes through the static helper, so both paths apply the same
 * null check.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.data.remote.retrofitapi.messages.MessagesApi;
import com.mivarix.data.remote.retrofitapi.messages.MessagesRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuntimeHexagonalModule_GetMessagesApiFactory implements Factory<MessagesApi> {
  private final RuntimeHexagonalModule module;

  private final Provider<MessagesRetrofitApi> apiProvider;

  public RuntimeHexagonalModule_GetMessagesApiFactory(
      RuntimeHexagonalModule module, Provider<MessagesRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MessagesApi get() {
    // The provider is read before the module method runs, so an exception from the provider means
    // getMessagesApi is never called.
    return getMessagesApi(module, apiProvider.get());
  }

  public static RuntimeHexagonalModule_GetMessagesApiFactory create(
      RuntimeHexagonalModule module, Provider<MessagesRetrofitApi> apiProvider) {
    return new RuntimeHexagonalModule_GetMessagesApiFactory(module, apiProvider);
  }

  public static MessagesApi getMessagesApi(
      RuntimeHexagonalModule instance, MessagesRetrofitApi api) {
    // A null return from the module becomes a NullPointerException here rather than an empty
    // MessagesApi.
    return Preconditions.checkNotNullFromProvides(instance.getMessagesApi(api));
  }
}
