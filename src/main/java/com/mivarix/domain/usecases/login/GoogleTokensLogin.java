/*
 * Carries an access token, a refresh token and a token id alongside the common Login fields. Its
 * check validates only the host and leaves the three tokens unchecked, and instances are made only
 * through the nested Builder.
 */
package com.mivarix.domain.usecases.login;

import com.mivarix.domain.entities.AuthMode;

public class GoogleTokensLogin extends Login {

  private String accessToken;
  private String refreshToken;
  private String tokenId;

  private GoogleTokensLogin() {
  }

  public String getAccessToken() {
    return accessToken;
  }

  public String getRefreshToken() {
    return refreshToken;
  }

  public String getTokenId() {
    return tokenId;
  }

  @Override
  public void check() throws LoginErrorException {
    // checkHost may rewrite the host by trimming a trailing slash, so getHost after check can
    // differ from what the builder was given.
    checkHost();
  }

  public static class Builder extends Login.Builder {

    private String accessToken;
    private String refreshToken;
    private String tokenId;

    /**
     * These overrides narrow the return type, so a chain keeps GoogleTokensLogin.Builder and can
     * still reach the token setters. setUsername is not overridden and returns Login.Builder, so
     * in a chain it must come after this class's setters.
     */
    @Override
    public GoogleTokensLogin.Builder setHost(String host) {
      super.setHost(host);
      return this;
    }

    @Override
    public GoogleTokensLogin.Builder setIsHostSelfSignedCertificate(
        boolean isHostSelfSignedCertificate) {
      super.setIsHostSelfSignedCertificate(isHostSelfSignedCertificate);
      return this;
    }

    @Override
    public GoogleTokensLogin.Builder setAuthMode(AuthMode authMode) {
      super.setAuthMode(authMode);
      return this;
    }

    public GoogleTokensLogin.Builder setAccessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    public GoogleTokensLogin.Builder setRefreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
      return this;
    }

    public GoogleTokensLogin.Builder setTokenId(String tokenId) {
      this.tokenId = tokenId;
      return this;
    }

    public GoogleTokensLogin build() {
      GoogleTokensLogin googleTokensLogin = new GoogleTokensLogin();
      build(googleTokensLogin);
      googleTokensLogin.accessToken = accessToken;
      googleTokensLogin.refreshToken = refreshToken;
      googleTokensLogin.tokenId = tokenId;
      return googleTokensLogin;
    }
  }
}
