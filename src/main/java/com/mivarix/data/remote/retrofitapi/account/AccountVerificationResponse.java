package com.mivarix.data.remote.retrofitapi.account;

/**
 * status is "active", "needs_profile" or "to_confirm".
 */
class AccountVerificationResponse {
    public String status;
}
