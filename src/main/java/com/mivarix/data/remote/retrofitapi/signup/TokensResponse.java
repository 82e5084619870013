/*
 * Token body of a successful signup response, read by TokensResponseMapper.
 */
package com.mivarix.data.remote.retrofitapi.signup;

public class TokensResponse {
  public String access_token;
  public String refresh_token;
  public long expires_in;
}
