/*
 * Assigns an UpdateMeWantsChatPushNotificationsCommand's profile API field from a single Dagger
 * provider. injectMembers resolves the provider once per call and passes the value to the static
 * injectMeApi, which writes the field directly and can be used alone.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.me.MeApi;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UpdateMeWantsChatPushNotificationsCommand_MembersInjector implements MembersInjector<UpdateMeWantsChatPushNotificationsCommand> {
  private final Provider<MeApi> meApiProvider;

  public UpdateMeWantsChatPushNotificationsCommand_MembersInjector(Provider<MeApi> meApiProvider) {
    this.meApiProvider = meApiProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the provider stays unresolved until
   * injection.
   */
  public static MembersInjector<UpdateMeWantsChatPushNotificationsCommand> create(Provider<MeApi> meApiProvider) {
    return new UpdateMeWantsChatPushNotificationsCommand_MembersInjector(meApiProvider);
  }

  @Override
  public void injectMembers(UpdateMeWantsChatPushNotificationsCommand instance) {
    injectMeApi(instance, meApiProvider.get());
  }

  public static void injectMeApi(UpdateMeWantsChatPushNotificationsCommand instance, MeApi meApi) {
    instance.meApi = meApi;
  }
}
