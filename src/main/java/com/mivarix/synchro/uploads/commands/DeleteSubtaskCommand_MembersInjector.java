/*
 * Writes the subtasks API and ids cache into a DeleteSubtaskCommand's package-visible fields.
 * injectMembers draws one value from each provider, API first, and passes it to the matching
 * static setter. The setters touch nothing else and may be called alone.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeleteSubtaskCommand_MembersInjector implements MembersInjector<DeleteSubtaskCommand> {
  private final Provider<SubtasksApi> subtasksApiProvider;

  private final Provider<IdsCache> idsCacheProvider;

  public DeleteSubtaskCommand_MembersInjector(
      Provider<SubtasksApi> subtasksApiProvider,
      Provider<IdsCache> idsCacheProvider) {  
    this.subtasksApiProvider = subtasksApiProvider;
    this.idsCacheProvider = idsCacheProvider;
  }

  /**
   * Static factory matching the constructor, taking the API provider before the cache provider.
   */
  public static MembersInjector<DeleteSubtaskCommand> create(
      Provider<SubtasksApi> subtasksApiProvider,
      Provider<IdsCache> idsCacheProvider) {  
      return new DeleteSubtaskCommand_MembersInjector(subtasksApiProvider, idsCacheProvider);  }

  @Override
  public void injectMembers(DeleteSubtaskCommand instance) {  
    // Each call draws from the providers at injection time, so the command receives whatever they
    // yield then.
    injectSubtasksApi(instance, subtasksApiProvider.get());  
    injectIdsCache(instance, idsCacheProvider.get());  }

  public static void injectSubtasksApi(DeleteSubtaskCommand instance, SubtasksApi subtasksApi) {    instance.subtasksApi = subtasksApi;  }

  public static void injectIdsCache(DeleteSubtaskCommand instance, IdsCache idsCache) {    instance.idsCache = idsCache;  }
}
