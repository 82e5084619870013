/*
 * Dagger members injector for PromoteSubtaskCommand that sets its subtasks API and ids cache
 * fields. create and the constructor both just store the two providers. injectMembers calls get on
 * each provider once per injection and passes the results to the static inject methods, which
 * assign the fields directly. Both fields must be set before execute, which reads idsCache first.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PromoteSubtaskCommand_MembersInjector implements MembersInjector<PromoteSubtaskCommand> {
  private final Provider<SubtasksApi> subtasksApiProvider;

  private final Provider<IdsCache> idsCacheProvider;

  public PromoteSubtaskCommand_MembersInjector(
      Provider<SubtasksApi> subtasksApiProvider,
      Provider<IdsCache> idsCacheProvider) {
    this.subtasksApiProvider = subtasksApiProvider;
    this.idsCacheProvider = idsCacheProvider;
  }

  public static MembersInjector<PromoteSubtaskCommand> create(
      Provider<SubtasksApi> subtasksApiProvider,
      Provider<IdsCache> idsCacheProvider) {
    return new PromoteSubtaskCommand_MembersInjector(subtasksApiProvider, idsCacheProvider);
  }

  @Override
  public void injectMembers(PromoteSubtaskCommand instance) {
    injectSubtasksApi(instance, subtasksApiProvider.get());
    injectIdsCache(instance, idsCacheProvider.get());
  }

  public static void injectSubtasksApi(
      PromoteSubtaskCommand instance, SubtasksApi subtasksApi) {
    instance.subtasksApi = subtasksApi;
  }

  public static void injectIdsCache(PromoteSubtaskCommand instance, IdsCache idsCache) {
    instance.idsCache = idsCache;
  }
}
