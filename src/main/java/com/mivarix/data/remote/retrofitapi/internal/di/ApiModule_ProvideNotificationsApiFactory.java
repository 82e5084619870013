/*
 * Adapts a NotificationsRetrofitApi into the NotificationsApi binding through
 * ApiModule.provideNotificationsApi. The constructor only records the module and the provider. The
 * Retrofit object is requested from the provider when get() runs, and again on every later call.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.notifications.NotificationsApi;
import com.mivarix.data.remote.retrofitapi.notifications.NotificationsRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideNotificationsApiFactory implements Factory<NotificationsApi> {
  private final ApiModule module;

  private final Provider<NotificationsRetrofitApi> apiProvider;

  public ApiModule_ProvideNotificationsApiFactory(
      ApiModule module, Provider<NotificationsRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificationsApi get() {
    return provideNotificationsApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideNotificationsApiFactory create(
      ApiModule module, Provider<NotificationsRetrofitApi> apiProvider) {
    return new ApiModule_ProvideNotificationsApiFactory(module, apiProvider);
  }

  /**
   * Used by get() and also callable directly with a ready NotificationsRetrofitApi. The module's
   * result is null-checked, and a null throws NullPointerException.
   */
  public static NotificationsApi provideNotificationsApi(
      ApiModule instance, NotificationsRetrofitApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsApi(api));
  }
}
