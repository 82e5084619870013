/*
 * Supplies a TasksApi to Dagger by fetching a TasksRetrofitApi from its provider and handing it to
 * ApiModule.provideTaskApi. get() only gathers the dependency, and the static provideTaskApi calls
 * the module, so both paths share one null check.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.remote.retrofitapi.tasks.TasksRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideTaskApiFactory implements Factory<TasksApi> {
  private final ApiModule module;
  private final Provider<TasksRetrofitApi> apiProvider;

  public ApiModule_ProvideTaskApiFactory(ApiModule module,
      Provider<TasksRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TasksApi get() {
    // The provider is asked again on each call, because nothing is cached in this factory.
    return provideTaskApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideTaskApiFactory create(ApiModule module,
      Provider<TasksRetrofitApi> apiProvider) {
    return new ApiModule_ProvideTaskApiFactory(module, apiProvider);
  }

  public static TasksApi provideTaskApi(ApiModule instance, TasksRetrofitApi api) {
    // A null returned by the module method is rejected here instead of reaching dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskApi(api));
  }
}
