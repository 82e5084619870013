/*
 * Server signup contract: signing up with client credentials returns tokens, and a separate call
 * requests verification for an email.
 */
package com.mivarix.data.storage.signup;

import com.mivarix.domain.entities.ClientInfo;
import com.mivarix.domain.entities.Signup;
import com.mivarix.domain.entities.Tokens;

public interface SignupServerRepository {
    Tokens signup(ClientInfo clientInfo, Signup signup);

    void requestVerification(String email);
}
