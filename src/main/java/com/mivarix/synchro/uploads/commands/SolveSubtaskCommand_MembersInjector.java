/*
 * Dagger members injector for SolveSubtaskCommand, filling its ids cache and subtasks API fields.
 * Each injectMembers call gets one instance from each provider and assigns it via a static inject
 * method that writes the field directly. create is a factory around the constructor. Because
 * execute uses both the cache and the API, the command's constructor runs this injection before
 * returning.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SolveSubtaskCommand_MembersInjector implements MembersInjector<SolveSubtaskCommand> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<SubtasksApi> subtasksApiProvider;

  public SolveSubtaskCommand_MembersInjector(
      Provider<IdsCache> idsCacheProvider,
      Provider<SubtasksApi> subtasksApiProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.subtasksApiProvider = subtasksApiProvider;
  }

  public static MembersInjector<SolveSubtaskCommand> create(
      Provider<IdsCache> idsCacheProvider,
      Provider<SubtasksApi> subtasksApiProvider) {
    return new SolveSubtaskCommand_MembersInjector(idsCacheProvider, subtasksApiProvider);
  }

  @Override
  public void injectMembers(SolveSubtaskCommand instance) {
    injectIdsCache(instance, idsCacheProvider.get());
    injectSubtasksApi(instance, subtasksApiProvider.get());
  }

  public static void injectIdsCache(SolveSubtaskCommand instance, IdsCache idsCache) {
    instance.idsCache = idsCache;
  }

  public static void injectSubtasksApi(
      SolveSubtaskCommand instance, SubtasksApi subtasksApi) {
    instance.subtasksApi = subtasksApi;
  }
}
