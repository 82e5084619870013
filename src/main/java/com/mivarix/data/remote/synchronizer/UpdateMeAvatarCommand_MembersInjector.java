/*
 * Dagger members injector that fills the package-private meApi field of UpdateMeAvatarCommand from
 * a provider.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.data.remote.retrofitapi.me.MeApi;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UpdateMeAvatarCommand_MembersInjector implements MembersInjector<UpdateMeAvatarCommand> {
  private final Provider<MeApi> meApiProvider;

  public UpdateMeAvatarCommand_MembersInjector(Provider<MeApi> meApiProvider) {
    this.meApiProvider = meApiProvider;
  }

  public static MembersInjector<UpdateMeAvatarCommand> create(Provider<MeApi> meApiProvider) {
    return new UpdateMeAvatarCommand_MembersInjector(meApiProvider);
  }

  @Override
  public void injectMembers(UpdateMeAvatarCommand instance) {
    // Takes a MeApi from the provider for each instance injected.
    injectMeApi(instance, meApiProvider.get());
  }

  public static void injectMeApi(UpdateMeAvatarCommand instance, MeApi meApi) {
    // Writes the field directly, which works because the field is package-private and this class
    // is in the same package.
    instance.meApi = meApi;
  }
}
