/*
 * Assigns an UnmuteCommand's channels API field from a single Dagger provider. injectMembers
 * resolves it once per call, and the static injectApi does the plain field assignment and can be
 * used on its own.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UnmuteCommand_MembersInjector implements MembersInjector<UnmuteCommand> {
  private final Provider<ChannelsApi> apiProvider;

  public UnmuteCommand_MembersInjector(Provider<ChannelsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<UnmuteCommand> create(Provider<ChannelsApi> apiProvider) {
    return new UnmuteCommand_MembersInjector(apiProvider);
  }

  /**
   * Each call replaces any API already set.
   */
  @Override
  public void injectMembers(UnmuteCommand instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(UnmuteCommand instance, ChannelsApi api) {
    instance.api = api;
  }
}
