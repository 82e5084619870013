/*
 * Assigns a StorePushSettingsCommand's push repository, profile repository and push API fields
 * from three Dagger providers. The injector instance pulls one value from each provider in
 * injectMembers. Callers can also use the static inject methods directly with values they already
 * hold. The fields are written by plain assignment, so they must be visible within this package.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.pushToken.PushApi;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.push.PushLocalRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StorePushSettingsCommand_MembersInjector implements MembersInjector<StorePushSettingsCommand> {
  /**
   * Each provider is held, not resolved, so no dependency is fetched until injectMembers runs.
   */
  private final Provider<PushLocalRepository> localRepositoryProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<PushApi> pushApiProvider;

  public StorePushSettingsCommand_MembersInjector(
      Provider<PushLocalRepository> localRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<PushApi> pushApiProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.pushApiProvider = pushApiProvider;
  }

  public static MembersInjector<StorePushSettingsCommand> create(
      Provider<PushLocalRepository> localRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<PushApi> pushApiProvider) {
    return new StorePushSettingsCommand_MembersInjector(
        localRepositoryProvider, meLocalRepositoryProvider, pushApiProvider);
  }

  /**
   * Calls get on each provider once per call, in the order local repository, profile repository,
   * API, and overwrites whatever the fields held before.
   */
  @Override
  public void injectMembers(StorePushSettingsCommand instance) {
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectMeLocalRepository(instance, meLocalRepositoryProvider.get());
    injectPushApi(instance, pushApiProvider.get());
  }

  public static void injectLocalRepository(StorePushSettingsCommand instance, PushLocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectMeLocalRepository(StorePushSettingsCommand instance, MeLocalRepository meLocalRepository) {
    instance.meLocalRepository = meLocalRepository;
  }

  public static void injectPushApi(StorePushSettingsCommand instance, PushApi pushApi) {
    instance.pushApi = pushApi;
  }
}
