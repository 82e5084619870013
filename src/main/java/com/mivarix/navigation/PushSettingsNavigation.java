/*
 * Opens the push settings screen with a plain intent that carries no extras; setInfo ignores
 * whatever it is given.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.settings.push.PushSettingsActivity;

class PushSettingsNavigation implements Navigation {

  @Override public NavigationDestiny getDestiny() {
    return NavigationDestiny.PUSH_SETTINGS;
  }

  @Override public void navigate(Context context) {
    context.startActivity(new Intent(context, PushSettingsActivity.class));
  }

  @Override public void setInfo(Object info) {
  }
}
