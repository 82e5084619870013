/*
 * Retrofit declarations for the signup calls. The path constants combine into the relative URLs
 * signup, providers/{provider}/signup and signup/{token}, which Retrofit resolves against the
 * endpoint's base URL and fills from the @Path arguments.
 */
package com.mivarix.data.remote.retrofitapi.signup;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

interface SignupEndpoint {

  String ENDPOINT = "signup";
  String SIGNUP_PATH = "/" + ENDPOINT;
  String TOKEN_PATH = "/{token}";
  String PROVIDER_PATH = "providers/{provider}";

  @POST(ENDPOINT) Call<Void> requestVerification(@Body VerificationRequest request);

  @POST(PROVIDER_PATH + SIGNUP_PATH) Call<TokensResponse> signupWithGoogle(
      @Path("provider") String provider, @Body SignupRequest request);

  @POST(ENDPOINT + TOKEN_PATH) Call<TokensResponse> signupWitMivarix(@Path("token") String token,
      @Body SignupRequest request);
}
