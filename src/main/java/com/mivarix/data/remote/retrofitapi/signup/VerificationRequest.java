/*
 * Body for a verification request: the given email plus a fixed source value set by the
 * constructor.
 */
package com.mivarix.data.remote.retrofitapi.signup;

public class VerificationRequest {

  public static final String SOURCE_FROM_ANDROID = "playstore";
  public String email;
  public String source;

  public VerificationRequest(String email) {
    this.email = email;
    this.source = SOURCE_FROM_ANDROID;
  }
}
