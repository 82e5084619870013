/*
 * Supplies ProjectsApi by resolving a ProjectsRetrofitApi and adapting it through
 * ApiModule.provideProjectsApi. create() is a static alternative to the constructor. get()
 * performs the lookup and the module call each time it is invoked.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.projects.ProjectsApi;
import com.mivarix.data.remote.retrofitapi.projects.ProjectsRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideProjectsApiFactory implements Factory<ProjectsApi> {
  private final ApiModule module;

  private final Provider<ProjectsRetrofitApi> apiProvider;

  public ApiModule_ProvideProjectsApiFactory(
      ApiModule module, Provider<ProjectsRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProjectsApi get() {
    return provideProjectsApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideProjectsApiFactory create(
      ApiModule module, Provider<ProjectsRetrofitApi> apiProvider) {
    return new ApiModule_ProvideProjectsApiFactory(module, apiProvider);
  }

  /**
   * The null check here covers both get() and direct static callers, throwing NullPointerException
   * if the module returns null.
   */
  public static ProjectsApi provideProjectsApi(ApiModule instance, ProjectsRetrofitApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideProjectsApi(api));
  }
}
