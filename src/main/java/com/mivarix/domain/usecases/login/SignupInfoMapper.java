/*
 * Turns a GoogleLogin into a Google-flavoured Signup by copying email (taken from the username),
 * given and family names and the token id.
 */
package com.mivarix.domain.usecases.login;

import com.mivarix.domain.entities.Signup;

class SignupInfoMapper {

    public static Signup map(GoogleLogin login) {
        Signup.Builder builder = new Signup.Builder();
        builder
                .withGoogle()
                .setEmail(login.getUsername())
                .setFirstName(login.getGivenName())
                .setLastName(login.getFamilyName())
                .setToken(login.getTokenId());
        return builder.build();
    }

}
