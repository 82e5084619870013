/*
 * Sets the two injected fields of a ChangeTaskDescriptionCommand, idsCache and tasksApi, from
 * Dagger providers. injectMembers asks each provider for a value at the moment it runs. The static
 * inject methods each write one field from a value the caller already holds.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChangeTaskDescriptionCommand_MembersInjector
        implements MembersInjector<ChangeTaskDescriptionCommand> {
    private final Provider<IdsCache> idsCacheProvider;

    private final Provider<TasksApi> tasksApiProvider;

    public ChangeTaskDescriptionCommand_MembersInjector(
            Provider<IdsCache> idsCacheProvider,
            Provider<TasksApi> tasksApiProvider) {
        this.idsCacheProvider = idsCacheProvider;
        this.tasksApiProvider = tasksApiProvider;
    }

    /**
     * Static factory that only wraps the constructor, so a component can build the injector from
     * its providers.
     */
    public static MembersInjector<ChangeTaskDescriptionCommand> create(
            Provider<IdsCache> idsCacheProvider,
            Provider<TasksApi> tasksApiProvider) {
        return new ChangeTaskDescriptionCommand_MembersInjector(
                idsCacheProvider,
                tasksApiProvider);
    }

    @Override
    public void injectMembers(ChangeTaskDescriptionCommand instance) {
        // The fields are assigned directly, which works because they are package-private and this
        // class is in the same package.
        instance.idsCache = idsCacheProvider.get();
        instance.tasksApi = tasksApiProvider.get();
    }

    public static void injectIdsCache(
            ChangeTaskDescriptionCommand instance, IdsCache idsCache) {
        instance.idsCache = idsCache;
    }

    public static void injectTasksApi(
            ChangeTaskDescriptionCommand instance, TasksApi tasksApi) {
        instance.tasksApi = tasksApi;
    }
}
