/*
 * Copies the three token fields unchanged into a domain Tokens via its builder; a null response
 * throws NullPointerException.
 */
package com.mivarix.data.remote.retrofitapi.signup;

import com.mivarix.domain.entities.Tokens;

public class TokensResponseMapper {
  public static Tokens map(TokensResponse response) {
    Tokens.Builder builder = new Tokens.Builder();
    builder.setAccessToken(response.access_token)
        .setRefreshToken(response.refresh_token)
        .setExpiresIn(response.expires_in);
    return builder.build();
  }
}
