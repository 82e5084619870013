/*
 * Dagger members injector for ChangePushSettingsCommand. It keeps a single provider and, in
 * injectMembers, assigns a value from it to the command's package-visible API field.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.pushToken.PushApi;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChangePushSettingsCommand_MembersInjector implements MembersInjector<ChangePushSettingsCommand> {
  private final Provider<PushApi> pushSettingsApiProvider;

  public ChangePushSettingsCommand_MembersInjector(Provider<PushApi> pushSettingsApiProvider) {
    this.pushSettingsApiProvider = pushSettingsApiProvider;
  }

  /**
   * Only wraps the provider. A value is fetched only when injectMembers runs.
   */
  public static MembersInjector<ChangePushSettingsCommand> create(
      Provider<PushApi> pushSettingsApiProvider) {
    return new ChangePushSettingsCommand_MembersInjector(pushSettingsApiProvider);
  }

  @Override
  public void injectMembers(ChangePushSettingsCommand instance) {
    // A new value is requested from the provider on every call.
    injectPushSettingsApi(instance, pushSettingsApiProvider.get());
  }

  public static void injectPushSettingsApi(ChangePushSettingsCommand instance,
      PushApi pushSettingsApi) {
    instance.pushSettingsApi = pushSettingsApi;
  }
}
