/*
 * Supplies an InvitationsApi to Dagger by fetching an InvitationsRetrofitApi from its provider and
 * passing it to ApiModule.providesInvitationsApi. get() gathers the dependency and the static
 * providesInvitationsApi calls the module and rejects null.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.invitations.InvitationsApi;
import com.mivarix.data.remote.retrofitapi.invitations.InvitationsRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvidesInvitationsApiFactory implements Factory<InvitationsApi> {
  private final ApiModule module;
  private final Provider<InvitationsRetrofitApi> apiProvider;

  public ApiModule_ProvidesInvitationsApiFactory(ApiModule module,
      Provider<InvitationsRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public InvitationsApi get() {
    // This factory adds no caching, so the provider alone decides whether callers share one
    // InvitationsRetrofitApi and therefore its stored last result.
    return providesInvitationsApi(module, apiProvider.get());
  }

  public static ApiModule_ProvidesInvitationsApiFactory create(ApiModule module,
      Provider<InvitationsRetrofitApi> apiProvider) {
    return new ApiModule_ProvidesInvitationsApiFactory(module, apiProvider);
  }

  public static InvitationsApi providesInvitationsApi(ApiModule instance,
      InvitationsRetrofitApi api) {
    // A null returned by the module method is rejected here instead of reaching dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesInvitationsApi(api));
  }
}
