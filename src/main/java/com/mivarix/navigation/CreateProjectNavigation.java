/*
 * Starts CreateProjectActivity with no extras. setInfo ignores its argument, so every call
 * navigates the same way.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.projects.CreateProjectActivity;

class CreateProjectNavigation implements Navigation {
  @Override public NavigationDestiny getDestiny() {
    return NavigationDestiny.CREATE_PROJECT;
  }

  @Override public void setInfo(Object info) {
  }

  @Override public void navigate(Context context) {
    Intent intent = new Intent(context, CreateProjectActivity.class);
    context.startActivity(intent);
  }
}
