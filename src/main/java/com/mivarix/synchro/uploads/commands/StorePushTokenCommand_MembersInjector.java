/*
 * Fills a StorePushTokenCommand's push repository, profile repository and push API fields from
 * three Dagger providers. injectMembers resolves one value from each provider and hands it to the
 * matching static inject method. Those static methods take Object and cast, so code outside this
 * package can still call them even though it cannot name the package-private command class.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.pushToken.PushApi;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.push.PushLocalRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StorePushTokenCommand_MembersInjector implements MembersInjector<StorePushTokenCommand> {
  private final Provider<PushLocalRepository> localRepositoryProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<PushApi> pushSettingsApiProvider;

  public StorePushTokenCommand_MembersInjector(
      Provider<PushLocalRepository> localRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<PushApi> pushSettingsApiProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.pushSettingsApiProvider = pushSettingsApiProvider;
  }

  /**
   * Static factory equivalent to the constructor; it keeps the providers unresolved.
   */
  public static MembersInjector<StorePushTokenCommand> create(
      Provider<PushLocalRepository> localRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<PushApi> pushSettingsApiProvider) {
    return new StorePushTokenCommand_MembersInjector(
        localRepositoryProvider, meLocalRepositoryProvider, pushSettingsApiProvider);
  }

  /**
   * Resolves the providers in the order local repository, profile repository, API, with one get
   * call each per injection.
   */
  @Override
  public void injectMembers(StorePushTokenCommand instance) {
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectMeLocalRepository(instance, meLocalRepositoryProvider.get());
    injectPushSettingsApi(instance, pushSettingsApiProvider.get());
  }

  /**
   * Passing anything other than a StorePushTokenCommand fails the cast with a ClassCastException
   * before any field is set.
   */
  public static void injectLocalRepository(Object instance, PushLocalRepository localRepository) {
    ((StorePushTokenCommand) instance).localRepository = localRepository;
  }

  public static void injectMeLocalRepository(Object instance, MeLocalRepository meLocalRepository) {
    ((StorePushTokenCommand) instance).meLocalRepository = meLocalRepository;
  }

  public static void injectPushSettingsApi(Object instance, PushApi pushSettingsApi) {
    ((StorePushTokenCommand) instance).pushSettingsApi = pushSettingsApi;
  }
}
