/*
 * Dagger members injector for RenameSubtaskCommand that sets its ids cache and subtasks API
 * fields. injectMembers takes one instance from each provider per call, ids cache first, and hands
 * it to a static inject method that assigns the field directly. create only wraps the constructor.
 * execute needs both fields, so injection must finish first, which the command's constructor
 * ensures.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RenameSubtaskCommand_MembersInjector implements MembersInjector<RenameSubtaskCommand> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<SubtasksApi> subtasksApiProvider;

  public RenameSubtaskCommand_MembersInjector(
      Provider<IdsCache> idsCacheProvider,
      Provider<SubtasksApi> subtasksApiProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.subtasksApiProvider = subtasksApiProvider;
  }

  public static MembersInjector<RenameSubtaskCommand> create(
      Provider<IdsCache> idsCacheProvider,
      Provider<SubtasksApi> subtasksApiProvider) {
    return new RenameSubtaskCommand_MembersInjector(idsCacheProvider, subtasksApiProvider);
  }

  @Override
  public void injectMembers(RenameSubtaskCommand instance) {
    injectIdsCache(instance, idsCacheProvider.get());
    injectSubtasksApi(instance, subtasksApiProvider.get());
  }

  public static void injectIdsCache(RenameSubtaskCommand instance, IdsCache idsCache) {
    instance.idsCache = idsCache;
  }

  public static void injectSubtasksApi(
      RenameSubtaskCommand instance, SubtasksApi subtasksApi) {
    instance.subtasksApi = subtasksApi;
  }
}
