/*
 * Fills the idsCache and tasksApi fields of a ChangeTaskFollowersCommand. injectMembers reads a
 * fresh value from each provider on every call. The two static methods each set a single field
 * from a supplied value, for callers that already hold it.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChangeTaskFollowersCommand_MembersInjector
        implements MembersInjector<ChangeTaskFollowersCommand> {
    private final Provider<IdsCache> idsCacheProvider;

    private final Provider<TasksApi> tasksApiProvider;

    public ChangeTaskFollowersCommand_MembersInjector(
            Provider<IdsCache> idsCacheProvider,
            Provider<TasksApi> tasksApiProvider) {
        this.idsCacheProvider = idsCacheProvider;
        this.tasksApiProvider = tasksApiProvider;
    }

    /**
     * Only forwards to the constructor; the two providers have different types, so passing them in
     * the wrong order does not compile.
     */
    public static MembersInjector<ChangeTaskFollowersCommand> create(
            Provider<IdsCache> idsCacheProvider,
            Provider<TasksApi> tasksApiProvider) {
        return new ChangeTaskFollowersCommand_MembersInjector(
                idsCacheProvider,
                tasksApiProvider);
    }

    @Override
    public void injectMembers(ChangeTaskFollowersCommand instance) {
        instance.idsCache = idsCacheProvider.get();
        instance.tasksApi = tasksApiProvider.get();
    }

    public static void injectIdsCache(
            ChangeTaskFollowersCommand instance, IdsCache idsCache) {
        instance.idsCache = idsCache;
    }

    public static void injectTasksApi(
            ChangeTaskFollowersCommand instance, TasksApi tasksApi) {
        instance.tasksApi = tasksApi;
    }
}
