/*
 * Dagger members injector for UpdateTaskUrgencyCommand. The constructor keeps one provider per
 * injected field, and injectMembers asks each provider for a value and writes it into the
 * command's package-visible idsCache and tasksApi fields. The static inject methods each set a
 * single field, so generated component code can fill the command without creating an injector
 * object.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UpdateTaskUrgencyCommand_MembersInjector implements MembersInjector<UpdateTaskUrgencyCommand> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<TasksApi> tasksApiProvider;

  public UpdateTaskUrgencyCommand_MembersInjector(Provider<IdsCache> idsCacheProvider,
      Provider<TasksApi> tasksApiProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.tasksApiProvider = tasksApiProvider;
  }

  public static MembersInjector<UpdateTaskUrgencyCommand> create(
      Provider<IdsCache> idsCacheProvider, Provider<TasksApi> tasksApiProvider) {
    return new UpdateTaskUrgencyCommand_MembersInjector(idsCacheProvider, tasksApiProvider);
  }

  @Override
  public void injectMembers(UpdateTaskUrgencyCommand instance) {
    // The providers are queried here, when injection runs, not when the injector is constructed.
    injectIdsCache(instance, idsCacheProvider.get());
    injectTasksApi(instance, tasksApiProvider.get());
  }

  public static void injectIdsCache(UpdateTaskUrgencyCommand instance, IdsCache idsCache) {
    instance.idsCache = idsCache;
  }

  public static void injectTasksApi(UpdateTaskUrgencyCommand instance, TasksApi tasksApi) {
    instance.tasksApi = tasksApi;
  }
}
