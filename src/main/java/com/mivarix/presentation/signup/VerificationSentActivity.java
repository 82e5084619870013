/*
 * Shows a static "verification sent" layout and finishes itself once stopped.
 */
package com.mivarix.presentation.signup;

import android.os.Bundle;

import com.mivarix.R;
import com.mivarix.presentation.BaseActivity;

public class VerificationSentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verification_sent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing in onStop closes the screen as soon as it is no longer visible, so it is not
        // shown again when navigating back.
        finish();
    }
}
