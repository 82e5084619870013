/*
 * Turns an incoming Intent into a Navigation by asking each registered IntentTranslation in turn,
 * with the dashboard as the default.
 */
package com.mivarix.navigation;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

class NavigationIntentProcessor {

  private final List<IntentTranslation> intentTranslations;
  /**
   * Set after construction and passed to every matching translation, so it must be set before
   * process runs.
   */
  private NavigationUriTranslator navigationUriTranslator;

  @Inject
  NavigationIntentProcessor() {
    intentTranslations = new ArrayList<>();
  }

  void add(IntentTranslation intentTranslation) {
    intentTranslations.add(intentTranslation);
  }

  void setNavigationUriTranslator(NavigationUriTranslator navigationUriTranslator) {
    this.navigationUriTranslator = navigationUriTranslator;
  }

  Navigation process(Intent intent) {
    // Returned when no translation accepts the intent.
    Navigation processedIntent = new DashboardNavigation();

    // The loop does not stop at a match: each accepting translation runs, and the last one in
    // registration order wins.
    for (IntentTranslation intentTranslation : intentTranslations) {
      if (intentTranslation.canTranslate(intent)) {
        processedIntent = intentTranslation.translate(intent, navigationUriTranslator);
      }
    }

    return processedIntent;
  }
}
