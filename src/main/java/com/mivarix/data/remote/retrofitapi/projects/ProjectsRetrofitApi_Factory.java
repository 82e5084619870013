/*
 * Dagger factory that builds ProjectsRetrofitApi instances from a provided EndpointFactory.
 */
package com.mivarix.data.remote.retrofitapi.projects;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProjectsRetrofitApi_Factory implements Factory<ProjectsRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public ProjectsRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {  
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public ProjectsRetrofitApi get() {  
    // Each get builds a new instance with its own lastProject, so a project created through one
    // instance is not returned by getLastProject on another.
    return newInstance(endpointFactoryProvider.get());
  }

  public static ProjectsRetrofitApi_Factory create(Provider<EndpointFactory> endpointFactoryProvider) {  
    return new ProjectsRetrofitApi_Factory(endpointFactoryProvider);
  }

  /**
   * Builds an instance directly from a given EndpointFactory, without a provider.
   */
  public static ProjectsRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new ProjectsRetrofitApi(endpointFactory);
  }
}
