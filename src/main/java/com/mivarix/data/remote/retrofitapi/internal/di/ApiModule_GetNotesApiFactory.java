/*
 * Produces NotesApi on demand by asking apiProvider for a NotesRetrofitApi and passing it through
 * ApiModule.getNotesApi, with nothing kept between calls.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.notes.NotesApi;
import com.mivarix.data.remote.retrofitapi.notes.NotesRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_GetNotesApiFactory implements Factory<NotesApi> {
  private final ApiModule module;

  private final Provider<NotesRetrofitApi> apiProvider;

  public ApiModule_GetNotesApiFactory(ApiModule module, Provider<NotesRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NotesApi get() {
    return getNotesApi(module, apiProvider.get());
  }

  public static ApiModule_GetNotesApiFactory create(
      ApiModule module, Provider<NotesRetrofitApi> apiProvider) {
    return new ApiModule_GetNotesApiFactory(module, apiProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException, so consumers of NotesApi never
   * receive null.
   */
  public static NotesApi getNotesApi(ApiModule instance, NotesRetrofitApi retrofitApi) {
    return Preconditions.checkNotNullFromProvides(instance.getNotesApi(retrofitApi));
  }
}
