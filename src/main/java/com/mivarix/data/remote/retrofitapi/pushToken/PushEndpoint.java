/*
 * Binds push-settings HTTP calls to the device_tokens resource. The bare path serves list and
 * create, and the path with an id segment serves fetch, update and delete of one record.
 */
package com.mivarix.data.remote.retrofitapi.pushToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PushEndpoint {
  String ENDPOINT = "device_tokens";
  String ID = "/{id}";

  @GET(ENDPOINT) Call<List<PushSettingsResponse>> getPushSettings();

  @POST(ENDPOINT) Call<PushSettingsResponse> storePushSettings(
      @Body PushSettingsRequest pushSettingsRequest);

  @GET(ENDPOINT + ID) Call<PushSettingsResponse> getPushSettings(@Path("id") long serverId);

  @PUT(ENDPOINT + ID) Call<Void> changePushSettings(@Path("id") long serverId,
      @Body PushSettingsChangeRequest pushSettingsRequest);

  @DELETE(ENDPOINT + ID) Call<Void> deletePushSettings(@Path("id") long serverId);
}
