/*
 * Asks the server about an account string and returns its verification result.
 */
package com.mivarix.data.storage.signup;

import com.mivarix.domain.entities.AccountVerification;

public interface AccountStatusServerRepository {
    AccountVerification checkAccount(String account);
}
