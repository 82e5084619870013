/*
 * Turns a Google Play services Credential into a PasswordLogin. The credential's id becomes the
 * username and its password is kept, with a fixed https host, OAuth mode and no self-signed
 * certificate.
 */
package com.mivarix.domain.usecases.login;

import com.google.android.gms.auth.api.credentials.Credential;
import com.mivarix.domain.entities.AuthMode;

public class LoginInfoMapper {

  public static PasswordLogin map(Credential credential) {
    return new PasswordLogin.Builder().setUsername(credential.getId())
        .setPassword(credential.getPassword())
        .setHost("https://workspace.example")
        .setIsHostSelfSignedCertificate(false)
        .setAuthMode(AuthMode.OAUTH)
        .build();
  }
}
