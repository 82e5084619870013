/*
 * Gives a DueOnSubtaskCommand its ids cache and subtasks API. The constructor stores one provider
 * for each. injectMembers pulls a value from the cache provider and then the API provider,
 * assigning each through a static setter that writes the field directly.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DueOnSubtaskCommand_MembersInjector implements MembersInjector<DueOnSubtaskCommand> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<SubtasksApi> subtasksApiProvider;

  public DueOnSubtaskCommand_MembersInjector(
      Provider<IdsCache> idsCacheProvider,
      Provider<SubtasksApi> subtasksApiProvider) {  
    this.idsCacheProvider = idsCacheProvider;
    this.subtasksApiProvider = subtasksApiProvider;
  }

  /**
   * Static factory taking the providers in the constructor's order, cache before API.
   */
  public static MembersInjector<DueOnSubtaskCommand> create(
      Provider<IdsCache> idsCacheProvider,
      Provider<SubtasksApi> subtasksApiProvider) {  
      return new DueOnSubtaskCommand_MembersInjector(idsCacheProvider, subtasksApiProvider);  }

  @Override
  public void injectMembers(DueOnSubtaskCommand instance) {  
    injectIdsCache(instance, idsCacheProvider.get());  
    injectSubtasksApi(instance, subtasksApiProvider.get());  }

  /**
   * The field is package-visible, so the setter assigns it by plain access.
   */
  public static void injectIdsCache(DueOnSubtaskCommand instance, IdsCache idsCache) {    instance.idsCache = idsCache;  }

  public static void injectSubtasksApi(DueOnSubtaskCommand instance, SubtasksApi subtasksApi) {    instance.subtasksApi = subtasksApi;  }
}
