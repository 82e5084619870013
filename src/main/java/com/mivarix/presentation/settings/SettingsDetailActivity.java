/*
 * Hosts one of two about screens, chosen by an integer intent extra, and handles key shortcuts the
 * same way as SettingsActivity. getFragment reads EXTRA_FRAGMENT_ID from the launching intent: 1
 * gives AboutFragment, 2 gives AboutOpenSourceFragment, and any other value yields null.
 * onCheckPrecondition separately checks whether the saved-state bundle contains that same key.
 */
package com.mivarix.presentation.settings;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.mivarix.Application;
import com.mivarix.presentation.CoordinatedActivity;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.settings.about.AboutFragment;
import com.mivarix.presentation.settings.about.AboutOpenSourceFragment;
import com.mivarix.presentation.utils.ShortcutProcessor;

import javax.inject.Inject;
import javax.inject.Named;

public class SettingsDetailActivity extends CoordinatedActivity {

  /**
   * Key used both for the launch intent extra and for the saved-state check.
   */
  public static final String EXTRA_FRAGMENT_ID = "fragmentId";

  /**
   * Values for EXTRA_FRAGMENT_ID; callers put one of these into the intent extras.
   */
  public static final int FRAGMENT_ABOUT = 1;
  public static final int FRAGMENT_ABOUT_OPEN_SOURCE = 2;

  @Inject @Named("forSettings") ShortcutProcessor shortcutProcessor;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs after super.onCreate, so shortcutProcessor is not yet set while the
    // superclass's onCreate runs.
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule())
        .build()
        .inject(this);
  }

  @Override protected Fragment getFragment() {
    Fragment fragment = null;
    // getInt returns 0 when the key is absent, and 0 matches no case, so the method returns null.
    int fragmentId = getIntent().getExtras().getInt(EXTRA_FRAGMENT_ID);
    switch (fragmentId) {
      case FRAGMENT_ABOUT:
        fragment = new AboutFragment();
        break;
      case FRAGMENT_ABOUT_OPEN_SOURCE:
        fragment = new AboutOpenSourceFragment();
        break;
    }
    return fragment;
  }

  @Override protected boolean onCheckPrecondition(Bundle savedInstanceState) {
    // On a first launch savedInstanceState is null, so this returns false. It returns true only
    // when a restored bundle contains EXTRA_FRAGMENT_ID.
    return savedInstanceState != null && savedInstanceState.containsKey(EXTRA_FRAGMENT_ID);
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Shortcut keys are handled first. For example, if process returns false, the superclass
    // result decides the return value.
    boolean processed = shortcutProcessor.process(keyCode, event, this);
    if (!processed) {
      processed = super.onKeyDown(keyCode, event);
    }
    return processed;
  }
}
