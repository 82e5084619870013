/*
 * The route choices passed to Router.resume, with one predicate per constant. DEFAULT is the value
 * Router falls back to after each pass.
 */
package com.mivarix.navigation;

public enum RouteOption {
  DEFAULT, LOG_IN, SIGN_UP, FORGOT_PASSWORD, PASSWORD_LOGIN, SIGN_UP_VERIFICATION;

  public boolean isSignup() {
    return this == SIGN_UP;
  }

  public boolean isForgotPassword() {
    return this == FORGOT_PASSWORD;
  }

  public boolean isSignupVerification() {
    return this == SIGN_UP_VERIFICATION;
  }

  public boolean isPasswordLogin() {
    return this == PASSWORD_LOGIN;
  }

  public boolean isLogin() {
    return this == LOG_IN;
  }

  public boolean isDefault() {
    return this == DEFAULT;
  }
}
