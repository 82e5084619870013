/*
 * Supplies SubtasksRetrofitApi instances for Dagger. get() takes an EndpointFactory from the
 * provider and passes it to the constructor, so each get() call returns a new SubtasksRetrofitApi
 * with its own lastSubtask.
 */
package com.mivarix.data.remote.retrofitapi.subtasks;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubtasksRetrofitApi_Factory implements Factory<SubtasksRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public SubtasksRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public SubtasksRetrofitApi get() {
    return newInstance(endpointFactoryProvider.get());
  }

  /**
   * create wraps a provider in a factory, while newInstance builds an instance directly from an
   * EndpointFactory.
   */
  public static SubtasksRetrofitApi_Factory create(Provider<EndpointFactory> endpointFactoryProvider) {
    return new SubtasksRetrofitApi_Factory(endpointFactoryProvider);
  }

  public static SubtasksRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new SubtasksRetrofitApi(endpointFactory);
  }
}
