/*
 * Passes sign-up calls straight to SignupApi: requestVerification forwards the email, and signup
 * forwards the client info and form data and returns the Tokens the API yields.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.data.remote.retrofitapi.signup.SignupApi;
import com.mivarix.data.storage.signup.SignupServerRepository;
import com.mivarix.domain.entities.ClientInfo;
import com.mivarix.domain.entities.Signup;
import com.mivarix.domain.entities.Tokens;

import javax.inject.Inject;

public class SignupSynchronizer implements SignupServerRepository {
  private final SignupApi api;

  /**
   * The constructor is package-private, so code outside this package reaches it only through
   * injection or the factory.
   */
  @Inject SignupSynchronizer(SignupApi api) {
    this.api = api;
  }

  @Override public void requestVerification(String email) {
    api.requestVerification(email);
  }

  @Override public Tokens signup(
      ClientInfo clientInfo,
      Signup signup
  ) {
    return api.signupWithMivarix(clientInfo, signup);
  }
}
