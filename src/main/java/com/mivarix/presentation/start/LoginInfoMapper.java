/*
 * Builds login requests for the sign-in use case from either a Google account sign-in result or a
 * single-sign-on AuthState. Both overloads fix the host to the build's default host and mark its
 * certificate as not self-signed. They differ in the auth mode they set and in the credentials
 * they copy.
 */
package com.mivarix.presentation.start;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.mivarix.BuildConfig;
import com.mivarix.domain.entities.AuthMode;
import com.mivarix.domain.usecases.login.GoogleLogin;
import com.mivarix.domain.usecases.login.GoogleTokensLogin;
import com.mivarix.domain.usecases.login.Login;

import net.openid.appauth.AuthState;

class LoginInfoMapper {
    private static final boolean NOT_SELF_SIGNED_CERTIFICATE = false;

    /**
     * Copies the ID token, given and family names and email from the account; any of these the
     * account lacks reaches the builder unchanged.
     */
    public static Login map(GoogleSignInAccount user) {
        GoogleLogin.Builder builder = new GoogleLogin.Builder();
        builder.setTokenId(user.getIdToken())
                .setGivenName(user.getGivenName())
                .setFamilyName(user.getFamilyName())
                .setUsername(user.getEmail())
                .setHost(BuildConfig.DEFAULT_HOST)
                .setAuthMode(AuthMode.GOOGLE)
                .setIsHostSelfSignedCertificate(NOT_SELF_SIGNED_CERTIFICATE);
        return builder.build();
    }

    /**
     * Single-sign-on login carries the refresh, ID and access tokens from the AuthState. The
     * username is the email the ID token names.
     */
    public static GoogleTokensLogin map(AuthState authState) {
      GoogleTokensLogin.Builder builder = new GoogleTokensLogin.Builder();
      builder
          .setAuthMode(AuthMode.SINGLE_SIGN_ON)
          .setHost(BuildConfig.DEFAULT_HOST)
          .setIsHostSelfSignedCertificate(NOT_SELF_SIGNED_CERTIFICATE)
          .setRefreshToken(authState.getRefreshToken())
          .setTokenId(authState.getIdToken())
          .setAccessToken(authState.getAccessToken());
      // Reads the email claim from the parsed ID token's extra claims; if that claim is absent,
      // Map.get returns null and the username is null.
      builder.setUsername((String) authState.getParsedIdToken().additionalClaims.get("email"));

      return builder.build();
    }
}
