/*
 * Forwards the shared text set through setInfo to the share screen, then finishes the calling
 * activity.
 */
package com.mivarix.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.share.ShareActivity;

class ShareIntentNavigation implements Navigation {

  private String sharedText;

  /**
   * The context must be an Activity, because it is cast in order to finish it; any other Context
   * throws ClassCastException.
   */
  @Override public void navigate(Context context) {
    Intent intent = new Intent(context, ShareActivity.class);
    intent.putExtra("shared_text", sharedText);
    context.startActivity(intent);
    ((Activity) context).finish();
  }

  @Override public void setInfo(Object info) {
    sharedText = (String) info;
  }

  @Override public NavigationDestiny getDestiny() {
    return null;
  }
}
