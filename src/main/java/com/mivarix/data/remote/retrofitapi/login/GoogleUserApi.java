/*
 * Declares one lookup that turns Google login tokens into a Signup entity.
 */
package com.mivarix.data.remote.retrofitapi.login;

import com.mivarix.domain.entities.Signup;
import com.mivarix.domain.usecases.login.GoogleTokensLogin;

public interface GoogleUserApi {
    Signup getSignup(GoogleTokensLogin tokensLogin);
}
