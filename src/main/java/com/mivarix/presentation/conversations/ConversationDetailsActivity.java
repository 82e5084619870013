/*
 * Hosts the conversation details screen. onCreate injects shortcutProcessor after the base setup,
 * and getFragment builds the details fragment from the ARG_ID long passed in the launching intent.
 * Key presses go to shortcutProcessor first and fall through to the default handling only when it
 * does not consume them.
 */
package com.mivarix.presentation.conversations;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.presentation.CoordinatedActivity;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.ShortcutProcessor;

import javax.inject.Inject;
import javax.inject.Named;

public class ConversationDetailsActivity extends CoordinatedActivity {

    /**
     * The same key is used to read the intent extra and to check the saved state.
     */
    public final static String ARG_ID = "argId";

    @Inject @Named("forDetail")
    ShortcutProcessor shortcutProcessor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // shortcutProcessor is null until this builder chain injects it, so it is unusable before
        // onCreate finishes.
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected Fragment getFragment() {
        // This needs the intent to carry an extras bundle. If ARG_ID is absent, getLong yields 0.
        return ConversationDetailsFragment.newInstance(getIntent().getExtras().getLong(ARG_ID));
    }

    @Override
    protected boolean onCheckPrecondition(Bundle savedInstanceState) {
        // On a first launch savedInstanceState is null, so this returns false. It returns true
        // only for a restored state that holds ARG_ID.
        return savedInstanceState != null && savedInstanceState.containsKey(ARG_ID);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = shortcutProcessor.process(keyCode, event, this);
        if (!handled) {
            return super.onKeyDown(keyCode, event);
        }

        // Only reached when handled is true.
        return handled;
    }

    @Override
    protected int onRequestToolbarLayout() {
        return R.layout.include_toolbar_collapsable;
    }

}
