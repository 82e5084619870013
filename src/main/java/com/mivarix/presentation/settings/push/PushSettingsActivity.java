/*
 * Hosts the push-notification settings screen. On creation it builds a DaggerActivityComponent to
 * fill its ShortcutProcessor, and it supplies a new PushSettingsFragment as its content. Each key
 * press goes to that processor first and falls back to the default key handling.
 */
package com.mivarix.presentation.settings.push;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.mivarix.Application;
import com.mivarix.presentation.CoordinatedActivity;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.ShortcutProcessor;

import javax.inject.Inject;
import javax.inject.Named;

public class PushSettingsActivity extends CoordinatedActivity {

    @Inject @Named("forSettings") ShortcutProcessor shortcutProcessor;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // shortcutProcessor stays null until this injection finishes, so onKeyDown depends on
        // onCreate having run.
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule())
                .build()
                .inject(this);
    }

    @Override protected Fragment getFragment() {
        return PushSettingsFragment.newInstance();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean processed = shortcutProcessor.process(keyCode, event, this);
        // Returns true when the processor consumed the key; otherwise the superclass decides.
        return processed ? processed : super.onKeyDown(keyCode, event);
    }
}
