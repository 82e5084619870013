package com.mivarix.data.storage.accounts;

import com.mivarix.domain.usecases.login.LoginErrorException;

/**
 * Device account store that reports whether any account exists and creates one from a login token.
 */
public interface DeviceAccountLocalRepository {

  boolean isUserLogged();

  void createAccount(String token) throws LoginErrorException;
}
