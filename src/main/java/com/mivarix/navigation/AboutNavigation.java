/*
 * Opens the about screen by launching SettingsDetailActivity with the about fragment id as an
 * extra. It holds no state, so setInfo ignores its argument and every navigate does the same
 * thing.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.settings.SettingsDetailActivity;

class AboutNavigation implements Navigation {
  @Override
  public NavigationDestiny getDestiny() {
    return NavigationDestiny.ABOUT;
  }

  @Override
  public void setInfo(Object info) {
  }

  @Override
  public void navigate(Context context) {
    Intent intent = new Intent(context, SettingsDetailActivity.class);
    intent.putExtra(SettingsDetailActivity.EXTRA_FRAGMENT_ID, SettingsDetailActivity.FRAGMENT_ABOUT);
    context.startActivity(intent);
  }
}
