/*
 * Supplies a TaskListsApi to Dagger by fetching a TaskListsRetrofitApi from its provider and
 * passing it to ApiModule.provideTaskListsApi. The module instance and provider are held from
 * construction, and get() combines them through the static provideTaskListsApi, which callers with
 * their own module can also use.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.tasklists.TaskListsApi;
import com.mivarix.data.remote.retrofitapi.tasklists.TaskListsRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideTaskListsApiFactory implements Factory<TaskListsApi> {
  private final ApiModule module;
  private final Provider<TaskListsRetrofitApi> apiProvider;

  public ApiModule_ProvideTaskListsApiFactory(ApiModule module,
      Provider<TaskListsRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TaskListsApi get() {
    // The provider is asked again on each call, because this factory stores no result.
    return provideTaskListsApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideTaskListsApiFactory create(ApiModule module,
      Provider<TaskListsRetrofitApi> apiProvider) {
    return new ApiModule_ProvideTaskListsApiFactory(module, apiProvider);
  }

  public static TaskListsApi provideTaskListsApi(ApiModule instance, TaskListsRetrofitApi api) {
    // A null returned by the module method is rejected here instead of reaching dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskListsApi(api));
  }
}
