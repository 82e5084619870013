/*
 * Ctrl+Alt+W shortcut whose execute() navigates to the DASHBOARD destination, with labels taken
 * from the workspaces string resources. It is absent from the dashboard processor's set.
 */
package com.mivarix.presentation.utils;

import android.app.Activity;
import android.view.KeyEvent;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;

import javax.inject.Inject;

public class WorkspacesShortcut implements KeyboardShortcut {
  private final Navigator navigator;

  @Inject WorkspacesShortcut(Navigator navigator) {
    this.navigator = navigator;
  }

  @Override public boolean canProcess(int keyCode, KeyEvent keyEvent) {
    // It matches only when Ctrl, Alt and W are held together; W alone or with only one modifier
    // returns false.
    return keyEvent.isCtrlPressed() && keyEvent.isAltPressed() && KeyEvent.KEYCODE_W == keyCode;
  }

  @Override public void execute(Activity activity) {
    navigator.navigate(NavigationDestiny.DASHBOARD, activity);
  }

  @Override public String getName() {
    return Application.getContext().getString(R.string.workspaces);
  }

  @Override public String getShortcut() {
    return Application.getContext().getString(R.string.workspaces_shortcut);
  }
}
