/*
 * Contract for the login backend: a host reachability check, a password OAuth2 login, a token
 * refresh and a two-factor code submission. Each method reports failure by throwing
 * LoginErrorException and never by returning null.
 */
package com.mivarix.data.remote.retrofitapi.login;

import com.mivarix.domain.entities.AuthInfo;
import com.mivarix.domain.entities.ClientInfo;
import com.mivarix.domain.entities.Tokens;
import com.mivarix.domain.usecases.login.Login;
import com.mivarix.domain.usecases.login.LoginErrorException;

public interface LoginApi {
    void verifyHost() throws LoginErrorException;

    Tokens authenticateWithOAuth2(Login login, ClientInfo clientInfo) throws LoginErrorException;

    Tokens refreshOAuth2Token(AuthInfo authInfo) throws LoginErrorException;

    Tokens submitTwoFactorAuthenticationCode(ClientInfo clientInfo, String username, String code) throws LoginErrorException;
}
