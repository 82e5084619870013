/*
 * Opens the settings detail screen on its open source section, which is chosen through the
 * fragment id extra.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.settings.SettingsDetailActivity;

class OpenSourceNavigation implements Navigation {
  @Override public NavigationDestiny getDestiny() {
    return NavigationDestiny.OPEN_SOURCE;
  }

  @Override public void navigate(Context context) {
    Intent intent = new Intent(context, SettingsDetailActivity.class);
    intent.putExtra(SettingsDetailActivity.EXTRA_FRAGMENT_ID, SettingsDetailActivity.FRAGMENT_ABOUT_OPEN_SOURCE);
    context.startActivity(intent);
  }

  /**
   * No info is needed, so setInfo does nothing with its argument.
   */
  @Override public void setInfo(Object info) {

  }
}
