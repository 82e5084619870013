/*
 * Dagger members injector for RemovePushSettingsCommand with a single provider. injectMembers
 * takes one PushApi from it per call and assigns the command's pushSettingsApi field through the
 * static injectPushSettingsApi, which can also be called directly with any value. create is a
 * static factory for the constructor.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.pushToken.PushApi;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RemovePushSettingsCommand_MembersInjector implements MembersInjector<RemovePushSettingsCommand> {
  private final Provider<PushApi> pushSettingsApiProvider;

  public RemovePushSettingsCommand_MembersInjector(
      Provider<PushApi> pushSettingsApiProvider) {
    this.pushSettingsApiProvider = pushSettingsApiProvider;
  }

  public static MembersInjector<RemovePushSettingsCommand> create(
      Provider<PushApi> pushSettingsApiProvider) {
    return new RemovePushSettingsCommand_MembersInjector(pushSettingsApiProvider);
  }

  @Override
  public void injectMembers(RemovePushSettingsCommand instance) {
    injectPushSettingsApi(instance, pushSettingsApiProvider.get());
  }

  public static void injectPushSettingsApi(
      RemovePushSettingsCommand instance, PushApi pushSettingsApi) {
    instance.pushSettingsApi = pushSettingsApi;
  }
}
