/*
 * Handles the return from the browser sign-in and passes its intent to SingleSignOn. It inflates
 * the login layout so snackbars have a root view and injects SingleSignOn. It finishes at once on
 * an intent with no extras, and otherwise lets SingleSignOn process the authorization response.
 */
package com.mivarix.presentation.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.ActivityLoginBinding;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.widgets.Snackbar;

import javax.inject.Inject;

public class TokenActivity extends AppCompatActivity {
    private ActivityLoginBinding binding;
    View rootLayout;
    @Inject
    SingleSignOn singleSignOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        rootLayout = binding.rootLayout;
        setContentView(binding.getRoot());
        // Must run before handleAuthorizationResponse below, or singleSignOn is still null.
        DaggerActivityComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent()).build()
                .inject(this);
        if (ourBelovedHackerIsTryingToDoBadThings(getIntent())) {
            finish();
            return;
        }
        singleSignOn.handleAuthorizationResponse(this, getIntent());
    }

    private boolean ourBelovedHackerIsTryingToDoBadThings(Intent intent) {
        // True for a null intent, null extras or an empty extras bundle, none of which can carry
        // an authorization response or error.
        return intent == null || intent.getExtras() == null
                || intent.getExtras().size() <= 0;
    }

    public void showSnackBar(int stringId) {
        final String magicMessage = getResources().getString(stringId);
        // Depends on rootLayout, which onCreate sets, so this is only usable after onCreate has
        // run.
        Snackbar.make(rootLayout, magicMessage, 0).setBackgroundColor(
                getResources().getColor(R.color.black_opacity_66)).show();
    }
}
