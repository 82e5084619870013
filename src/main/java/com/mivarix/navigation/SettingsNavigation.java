/*
 * Opens the settings screen with an intent that has no extras, and discards the info passed to
 * setInfo.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.settings.SettingsActivity;

class SettingsNavigation implements Navigation {

  @Override public NavigationDestiny getDestiny() {
    return NavigationDestiny.SETTINGS;
  }

  @Override public void navigate(Context context) {
    context.startActivity(new Intent(context, SettingsActivity.class));
  }

  @Override public void setInfo(Object info) {
  }
}
