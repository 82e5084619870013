/*
 * Contract for checking a two-factor code against a password login and hiding progress.
 */
package com.mivarix.presentation.start;

import com.mivarix.domain.usecases.login.PasswordLogin;

public interface TwoFactorAuthenticationPresenter {
    public void validateTwoFactorAuthenticationCode(PasswordLogin login, String code);
    public void hideLoadingProgressBar();
}
