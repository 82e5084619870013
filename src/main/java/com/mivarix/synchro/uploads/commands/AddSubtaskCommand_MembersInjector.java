/*
 * Dagger members injector that fills the three @Inject fields of AddSubtaskCommand from providers.
 * injectMembers takes one value from each provider in turn and assigns it straight to the
 * command's package-visible field. The static inject methods let a caller set a single field
 * without a whole injector.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AddSubtaskCommand_MembersInjector implements MembersInjector<AddSubtaskCommand> {
  private final Provider<SubtasksLocalRepository> localRepositoryProvider;

  private final Provider<SubtasksApi> subtasksApiProvider;

  private final Provider<IdsCache> idsCacheProvider;

  public AddSubtaskCommand_MembersInjector(Provider<SubtasksLocalRepository> localRepositoryProvider,
      Provider<SubtasksApi> subtasksApiProvider, Provider<IdsCache> idsCacheProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.subtasksApiProvider = subtasksApiProvider;
    this.idsCacheProvider = idsCacheProvider;
  }

  /**
   * create only wraps the providers. Nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<AddSubtaskCommand> create(
      Provider<SubtasksLocalRepository> localRepositoryProvider,
      Provider<SubtasksApi> subtasksApiProvider, Provider<IdsCache> idsCacheProvider) {
    return new AddSubtaskCommand_MembersInjector(localRepositoryProvider, subtasksApiProvider, idsCacheProvider);
  }

  @Override
  public void injectMembers(AddSubtaskCommand instance) {
    // Each call asks every provider again, so whether instances are shared between commands
    // depends on the providers' scopes.
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectSubtasksApi(instance, subtasksApiProvider.get());
    injectIdsCache(instance, idsCacheProvider.get());
  }

  public static void injectLocalRepository(AddSubtaskCommand instance,
      SubtasksLocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectSubtasksApi(AddSubtaskCommand instance,
      SubtasksApi subtasksApi) {
    instance.subtasksApi = subtasksApi;
  }

  public static void injectIdsCache(AddSubtaskCommand instance,
      IdsCache idsCache) {
    instance.idsCache = idsCache;
  }
}
