/*
 * Sets the id cache and subtasks API fields of an UnassignSubtaskCommand from two Dagger
 * providers. injectMembers pulls one value from each and passes it to the static inject methods.
 * Those methods assign the fields directly and can also be called with values already in hand.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UnassignSubtaskCommand_MembersInjector implements MembersInjector<UnassignSubtaskCommand> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<SubtasksApi> subtasksApiProvider;

  public UnassignSubtaskCommand_MembersInjector(
      Provider<IdsCache> idsCacheProvider,
      Provider<SubtasksApi> subtasksApiProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.subtasksApiProvider = subtasksApiProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<UnassignSubtaskCommand> create(
      Provider<IdsCache> idsCacheProvider,
      Provider<SubtasksApi> subtasksApiProvider) {
    return new UnassignSubtaskCommand_MembersInjector(
        idsCacheProvider, subtasksApiProvider);
  }

  /**
   * Resolves the id cache before the API, one get call each, replacing any values already in the
   * fields.
   */
  @Override
  public void injectMembers(UnassignSubtaskCommand instance) {
    injectIdsCache(instance, idsCacheProvider.get());
    injectSubtasksApi(instance, subtasksApiProvider.get());
  }

  public static void injectIdsCache(UnassignSubtaskCommand instance, IdsCache idsCache) {
    instance.idsCache = idsCache;
  }

  public static void injectSubtasksApi(UnassignSubtaskCommand instance, SubtasksApi subtasksApi) {
    instance.subtasksApi = subtasksApi;
  }
}
