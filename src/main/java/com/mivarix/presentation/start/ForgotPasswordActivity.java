/*
 * Hosts the forgot-password screen by giving the coordinating base activity a new
 * ForgotPasswordFragment as its content.
 */
package com.mivarix.presentation.start;

import androidx.fragment.app.Fragment;

import com.mivarix.presentation.CoordinatedActivity;

public class ForgotPasswordActivity extends CoordinatedActivity {

    @Override
    protected Fragment getFragment() {
        return ForgotPasswordFragment.newInstance();
    }
}
