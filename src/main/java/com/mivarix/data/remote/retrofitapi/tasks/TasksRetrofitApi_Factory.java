/*
 * Dagger factory that builds TasksRetrofitApi from an EndpointFactory provider; get() asks the
 * provider again on every call and returns a new instance each time.
 */
package com.mivarix.data.remote.retrofitapi.tasks;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TasksRetrofitApi_Factory implements Factory<TasksRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public TasksRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public TasksRetrofitApi get() {
    return newInstance(endpointFactoryProvider.get());
  }

  public static TasksRetrofitApi_Factory create(
      Provider<EndpointFactory> endpointFactoryProvider) {
    return new TasksRetrofitApi_Factory(endpointFactoryProvider);
  }

  /**
   * Direct construction path that get() delegates to; create only wraps the provider.
   */
  public static TasksRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new TasksRetrofitApi(endpointFactory);
  }
}
