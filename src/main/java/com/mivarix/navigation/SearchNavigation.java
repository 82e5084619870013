/*
 * Opens the search screen with a plain intent that carries no extras; setInfo ignores its
 * argument, so no state is kept.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.search.SearchActivity;

class SearchNavigation implements Navigation {
  @Override public NavigationDestiny getDestiny() {
    return NavigationDestiny.SEARCH;
  }

  @Override public void navigate(final Context context) {
    Intent intent = new Intent(context, SearchActivity.class);
    context.startActivity(intent);
  }

  @Override public void setInfo(Object info) {
  }
}
