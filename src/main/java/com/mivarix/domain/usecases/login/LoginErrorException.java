/*
 * A checked exception that carries a LoginError. The two package-private predicates compare it by
 * reference with the two-factor and self-signed certificate errors.
 */
package com.mivarix.domain.usecases.login;

public class LoginErrorException extends Exception {

  private LoginError error;

  public LoginErrorException(LoginError error) {
    this.error = error;
  }

  public LoginError getError() {
    return error;
  }

  boolean isRequiredATwoFactorAuthenticationCode() {
    return error == LoginError.REQUIRES_TWO_FACTOR_CODE;
  }

  boolean isUnwantedSelfSignedCertificateFound() {
    return error == LoginError.SELF_SIGNED_CERTIFICATE_FOUND;
  }
}
