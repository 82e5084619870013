/*
 * Retrofit declarations for the "me" resource. There is one GET and three PUTs on the same
 * relative path, and they differ only in the body each sends.
 */
package com.mivarix.data.remote.retrofitapi.me;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;

public interface MeEndpoint {
    String ENDPOINT = "me";

    @GET(ENDPOINT)
    Call<MeResponse> getMe();

    @PUT(ENDPOINT)
    Call<MeResponse> updateMeWantsChatPushNotifications(@Body MeWantsChatPushNotificationsRequest meWantsChatPushNotificationsRequest);

    @PUT(ENDPOINT)
    Call<MeResponse> updateMeFullName(@Body MeFullNameRequest meFullNameRequest);

    /**
     * The avatar goes as a single multipart part, and the call is typed Void, so no response body
     * is read.
     */
    @Multipart
    @PUT(ENDPOINT)
    Call<Void> updateMeAvatar(@Part MultipartBody.Part avatar);
}
