package com.mivarix.data.remote.retrofitapi.account;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Built through getInternalEndpoint, like the signup endpoint; needs no session.
 */
interface AccountVerificationEndpoint {

    String ENDPOINT = "account_verification";

    @GET(ENDPOINT)
    Call<AccountVerificationResponse> checkAccount(@Query("email") String email);
}
