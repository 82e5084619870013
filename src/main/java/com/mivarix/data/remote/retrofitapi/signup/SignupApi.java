/*
 * Contract for creating an account, either directly or through a provider, and for requesting a
 * verification message; each signup returns tokens.
 */
package com.mivarix.data.remote.retrofitapi.signup;

import com.mivarix.domain.entities.ClientInfo;
import com.mivarix.domain.entities.Signup;
import com.mivarix.domain.entities.Tokens;

public interface SignupApi {

  Tokens signupWithMivarix(ClientInfo clientInfo, Signup signup);

  Tokens signupWithGoogle(ClientInfo clientInfo, Signup signup);

  void requestVerification(String email);
}
