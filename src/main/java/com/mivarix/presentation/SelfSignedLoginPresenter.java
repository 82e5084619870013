/*
 * Presenter contract whose single method performs a login with a given Login value.
 */
package com.mivarix.presentation;

import com.mivarix.domain.usecases.login.Login;

public interface SelfSignedLoginPresenter {

    void performLogin(Login login);
}
