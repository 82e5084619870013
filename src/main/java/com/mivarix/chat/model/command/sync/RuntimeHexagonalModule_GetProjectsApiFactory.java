/*
 * Produces a ProjectsApi from a ProjectsRetrofitApi obtained through a provider, by way of the
 * module's getProjectsApi. The class stores the module and provider at construction. It defers all
 * work to get, which goes through the static helper, and the helper applies the non-null check.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.data.remote.retrofitapi.projects.ProjectsApi;
import com.mivarix.data.remote.retrofitapi.projects.ProjectsRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuntimeHexagonalModule_GetProjectsApiFactory implements Factory<ProjectsApi> {
  private final RuntimeHexagonalModule module;

  private final Provider<ProjectsRetrofitApi> apiProvider;

  public RuntimeHexagonalModule_GetProjectsApiFactory(
      RuntimeHexagonalModule module, Provider<ProjectsRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProjectsApi get() {
    // The Retrofit-backed object is fetched first and is an argument to the module call, so a
    // failing provider stops the call before it reaches the module.
    return getProjectsApi(module, apiProvider.get());
  }

  public static RuntimeHexagonalModule_GetProjectsApiFactory create(
      RuntimeHexagonalModule module, Provider<ProjectsRetrofitApi> apiProvider) {
    return new RuntimeHexagonalModule_GetProjectsApiFactory(module, apiProvider);
  }

  public static ProjectsApi getProjectsApi(
      RuntimeHexagonalModule instance, ProjectsRetrofitApi api) {
    // A null from getProjectsApi is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.getProjectsApi(api));
  }
}
