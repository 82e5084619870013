/*
 * Accepts a plain-text ACTION_SEND intent and turns it into a ShareIntentNavigation that carries
 * the sent text.
 */
package com.mivarix.navigation;

import android.content.Intent;
import android.os.Bundle;

class ShareIntentTranslation implements IntentTranslation {

  private static final String MIMETYPE_TEXT = "text/plain";

  @Override public boolean canTranslate(Intent intent) {
    Bundle extras = intent.getExtras();
    String action = intent.getAction();
    String type = intent.getType();
    // The type must equal "text/plain" exactly. For example, "text/html", or a send with no
    // EXTRA_TEXT key, is rejected.
    return (extras != null)
        && !extras.isEmpty()
        && extras.containsKey(Intent.EXTRA_TEXT)
        && Intent.ACTION_SEND.equals(action)
        && (type != null)
        && type.equals(MIMETYPE_TEXT);
  }

  @Override public Navigation translate(Intent intent, NavigationUriTranslator translator) {
    String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
    ShareIntentNavigation navigation = new ShareIntentNavigation();
    navigation.setInfo(sharedText);
    return navigation;
  }
}
