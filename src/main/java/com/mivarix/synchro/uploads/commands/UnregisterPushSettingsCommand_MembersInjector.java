/*
 * Assigns an UnregisterPushSettingsCommand's push register API field from one Dagger provider.
 * injectMembers resolves the provider once per call and passes the value to the static method.
 * That method writes the field directly and can be called with an instance already in hand.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.storage.push.PushRegisterApi;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UnregisterPushSettingsCommand_MembersInjector implements MembersInjector<UnregisterPushSettingsCommand> {
  private final Provider<PushRegisterApi> pushSettingsApiProvider;

  public UnregisterPushSettingsCommand_MembersInjector(Provider<PushRegisterApi> pushSettingsApiProvider) {
    this.pushSettingsApiProvider = pushSettingsApiProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<UnregisterPushSettingsCommand> create(Provider<PushRegisterApi> pushSettingsApiProvider) {
    return new UnregisterPushSettingsCommand_MembersInjector(pushSettingsApiProvider);
  }

  @Override
  public void injectMembers(UnregisterPushSettingsCommand instance) {
    injectPushSettingsApi(instance, pushSettingsApiProvider.get());
  }

  public static void injectPushSettingsApi(UnregisterPushSettingsCommand instance, PushRegisterApi pushSettingsApi) {
    instance.pushSettingsApi = pushSettingsApi;
  }
}
