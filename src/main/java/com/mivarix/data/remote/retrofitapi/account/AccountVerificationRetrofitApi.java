package com.mivarix.data.remote.retrofitapi.account;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.remote.retrofitapi.NetworkOperationError;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.domain.entities.AccountVerification;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Blocks the calling thread. A 404 means no account has the email; any other failure throws
 * RepositoryOperationError, or NetworkOperationError when the server cannot be reached.
 */
public class AccountVerificationRetrofitApi implements AccountVerificationApi {

    private static final int NOT_FOUND = 404;
    private static final String ACTIVE = "active";
    private static final String NEEDS_PROFILE = "needs_profile";

    private final AccountVerificationEndpoint endpoint;

    @Inject
    public AccountVerificationRetrofitApi(EndpointFactory endpointFactory) {
        endpoint = endpointFactory.getInternalEndpoint(AccountVerificationEndpoint.class);
    }

    /**
     * A status other than active or needs_profile counts as waiting for the email confirmation.
     */
    @Override
    public AccountVerification checkAccount(String email) {
        try {
            Response<AccountVerificationResponse> response = endpoint.checkAccount(email).execute();
            if (response.code() == NOT_FOUND) {
                return AccountVerification.NOT_FOUND;
            }
            if (!response.isSuccessful() || response.body() == null) {
                throw new RepositoryOperationError("checkAccount failed: " + response.code());
            }
            String status = response.body().status;
            if (ACTIVE.equalsIgnoreCase(status)) {
                return AccountVerification.ACTIVE;
            }
            return NEEDS_PROFILE.equalsIgnoreCase(status) ? AccountVerification.NEEDS_PROFILE
                    : AccountVerification.TO_CONFIRM;
        } catch (IOException e) {
            throw new NetworkOperationError(e);
        }
    }
}
