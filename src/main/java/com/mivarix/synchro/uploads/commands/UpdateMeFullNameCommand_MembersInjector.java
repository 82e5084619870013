/*
 * Assigns an UpdateMeFullNameCommand's profile API field from a single Dagger provider.
 * injectMembers pulls one value per call; the static injectMeApi writes the field directly and can
 * be called with a value already in hand.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.me.MeApi;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UpdateMeFullNameCommand_MembersInjector implements MembersInjector<UpdateMeFullNameCommand> {
  private final Provider<MeApi> meApiProvider;

  public UpdateMeFullNameCommand_MembersInjector(Provider<MeApi> meApiProvider) {
    this.meApiProvider = meApiProvider;
  }

  public static MembersInjector<UpdateMeFullNameCommand> create(Provider<MeApi> meApiProvider) {
    return new UpdateMeFullNameCommand_MembersInjector(meApiProvider);
  }

  /**
   * Overwrites any API already set.
   */
  @Override
  public void injectMembers(UpdateMeFullNameCommand instance) {
    injectMeApi(instance, meApiProvider.get());
  }

  public static void injectMeApi(UpdateMeFullNameCommand instance, MeApi meApi) {
    instance.meApi = meApi;
  }
}
