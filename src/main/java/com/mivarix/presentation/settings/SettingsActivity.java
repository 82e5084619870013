/*
 * Hosts the settings screen fragment inside the CoordinatedActivity shell and sends key presses to
 * an injected shortcut processor first. Dependencies are injected in onCreate after the superclass
 * call. onKeyDown falls back to the default handling only when the processor reports a key as
 * unhandled.
 */
package com.mivarix.presentation.settings;

import android.content.Context;
import android.content.Intent;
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

public class SettingsActivity extends CoordinatedActivity {

  @Inject @Named("forSettings") ShortcutProcessor shortcutProcessor;

  /**
   * Entry point that starts this screen with an intent carrying no extras.
   */
  public static void launch(Context context) {
    Intent intent = new Intent(context, SettingsActivity.class);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs after super.onCreate, so shortcutProcessor is still null during anything the
    // superclass does in onCreate.
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule())
        .build()
        .inject(this);
  }

  /**
   * Supplies the fragment the CoordinatedActivity shell displays.
   */
  @Override protected Fragment getFragment() {
    return SettingsFragment.newInstance();
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // If process returns true for a key, super.onKeyDown is never called and true is returned.
    // Otherwise the superclass result is returned.
    boolean processed = shortcutProcessor.process(keyCode, event, this);
    if (!processed) {
      processed = super.onKeyDown(keyCode, event);
    }
    return processed;
  }
}
