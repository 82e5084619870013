package com.mivarix.navigation;

import android.content.Intent;
import android.net.Uri;

/**
 * Deep links: a VIEW intent whose data has an authority goes through the URI translator.
 */
class UriIntentTranslation implements IntentTranslation {

  @Override public boolean canTranslate(Intent intent) {
    Uri uri = intent.getData();
    return Intent.ACTION_VIEW.equals(intent.getAction())
        && (uri != null)
        && (uri.getAuthority() != null);
  }

  @Override public Navigation translate(Intent intent, NavigationUriTranslator translator) {
    Navigation navigation = translator.translate(intent.getData());
    // A link no path matches is handed over as it came, to be offered to other apps.
    if (navigation instanceof UnsupportedUriNavigation) {
      navigation.setInfo(intent.getData());
    }
    return navigation;
  }
}
