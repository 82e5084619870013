/*
 * Fills the idsCache and tasksApi fields of a ChangeTaskTitleCommand from Dagger providers.
 * injectMembers reads each provider once per call and assigns directly to the package-private
 * fields. The static inject methods each set one field from a value the caller supplies.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChangeTaskTitleCommand_MembersInjector
        implements MembersInjector<ChangeTaskTitleCommand> {
    private final Provider<IdsCache> idsCacheProvider;

    private final Provider<TasksApi> tasksApiProvider;

    public ChangeTaskTitleCommand_MembersInjector(
            Provider<IdsCache> idsCacheProvider,
            Provider<TasksApi> tasksApiProvider) {
        this.idsCacheProvider = idsCacheProvider;
        this.tasksApiProvider = tasksApiProvider;
    }

    public static MembersInjector<ChangeTaskTitleCommand> create(
            Provider<IdsCache> idsCacheProvider,
            Provider<TasksApi> tasksApiProvider) {
        return new ChangeTaskTitleCommand_MembersInjector(
                idsCacheProvider,
                tasksApiProvider);
    }

    @Override
    public void injectMembers(ChangeTaskTitleCommand instance) {
        // Both fields are set on every call, so injecting the same instance twice replaces them
        // with whatever the providers return then.
        instance.idsCache = idsCacheProvider.get();
        instance.tasksApi = tasksApiProvider.get();
    }

    public static void injectIdsCache(
            ChangeTaskTitleCommand instance, IdsCache idsCache) {
        instance.idsCache = idsCache;
    }

    public static void injectTasksApi(
            ChangeTaskTitleCommand instance, TasksApi tasksApi) {
        instance.tasksApi = tasksApi;
    }
}
