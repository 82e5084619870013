/*
 * Dagger members injector for AssignSubtaskCommand. It holds one provider for the id cache and one
 * for the subtasks API, and injectMembers assigns a value from each directly into the command's
 * package-visible fields.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AssignSubtaskCommand_MembersInjector implements MembersInjector<AssignSubtaskCommand> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<SubtasksApi> subtasksApiProvider;

  public AssignSubtaskCommand_MembersInjector(Provider<IdsCache> idsCacheProvider,
      Provider<SubtasksApi> subtasksApiProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.subtasksApiProvider = subtasksApiProvider;
  }

  /**
   * create just stores the providers. Values are requested only when injectMembers is called.
   */
  public static MembersInjector<AssignSubtaskCommand> create(Provider<IdsCache> idsCacheProvider,
      Provider<SubtasksApi> subtasksApiProvider) {
    return new AssignSubtaskCommand_MembersInjector(idsCacheProvider, subtasksApiProvider);
  }

  @Override
  public void injectMembers(AssignSubtaskCommand instance) {
    // A fresh value is requested from each provider on every call.
    injectIdsCache(instance, idsCacheProvider.get());
    injectSubtasksApi(instance, subtasksApiProvider.get());
  }

  public static void injectIdsCache(AssignSubtaskCommand instance,
      IdsCache idsCache) {
    instance.idsCache = idsCache;
  }

  public static void injectSubtasksApi(AssignSubtaskCommand instance,
      SubtasksApi subtasksApi) {
    instance.subtasksApi = subtasksApi;
  }
}
