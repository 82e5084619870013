package com.mivarix.data.remote.retrofitapi;

import com.mivarix.data.storage.files.TokenFacilitator;
import com.mivarix.data.storage.session.SessionLocalRepository;

import javax.inject.Inject;

/**
 * Gives the stored access token, read from the session on every call so a refreshed token is
 * picked up.
 */
public class AccessTokenFacilitator implements TokenFacilitator {

    private final SessionLocalRepository sessionLocalRepository;

    @Inject
    public AccessTokenFacilitator(SessionLocalRepository sessionLocalRepository) {
        this.sessionLocalRepository = sessionLocalRepository;
    }

    @Override
    public String getToken() {
        return sessionLocalRepository.getAuthInfo().accessToken;
    }
}
