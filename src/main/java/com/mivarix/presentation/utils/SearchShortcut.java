/*
 * Keyboard shortcut that opens the search screen when Ctrl+Alt+S is pressed. Its name and key text
 * come from string resources and feed the shortcut list, and the injected Navigator does the
 * navigation.
 */
package com.mivarix.presentation.utils;

import android.app.Activity;
import android.view.KeyEvent;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;

import javax.inject.Inject;

public class SearchShortcut implements KeyboardShortcut {
  private final Navigator navigator;

  @Inject SearchShortcut(Navigator navigator) {
    this.navigator = navigator;
  }

  @Override public boolean canProcess(int keyCode, KeyEvent keyEvent) {
    // All three conditions must hold, so Ctrl+S or Alt+S on its own is rejected and the key event
    // is left for another shortcut.
    return keyEvent.isCtrlPressed() && keyEvent.isAltPressed() && KeyEvent.KEYCODE_S == keyCode;
  }

  @Override public void execute(Activity activity) {
    navigator.navigate(NavigationDestiny.SEARCH, activity);
  }

  @Override public String getName() {
    return Application.getContext().getString(R.string.search);
  }

  @Override public String getShortcut() {
    return Application.getContext().getString(R.string.search_shortcut);
  }
}
