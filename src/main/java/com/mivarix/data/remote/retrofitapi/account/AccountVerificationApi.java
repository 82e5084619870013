package com.mivarix.data.remote.retrofitapi.account;

import com.mivarix.domain.entities.AccountVerification;

public interface AccountVerificationApi {

    /**
     * Tells whether an account exists for the email and how far it is set up.
     */
    AccountVerification checkAccount(String email);
}
