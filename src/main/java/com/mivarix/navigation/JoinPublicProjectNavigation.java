/*
 * Opens JoinProjectActivity with no extras; the screen needs no input, so setInfo ignores whatever
 * it receives, including null.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.projects.JoinProjectActivity;

class JoinPublicProjectNavigation implements Navigation {

  public JoinPublicProjectNavigation() {
  }

  @Override
  public NavigationDestiny getDestiny() {
    return NavigationDestiny.JOIN_PUBLIC_PROJECT;
  }

  @Override
  public void navigate(Context context) {
    Intent intent = new Intent(context, JoinProjectActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void setInfo(Object info) {
    // DO NOTHING
  }
}
