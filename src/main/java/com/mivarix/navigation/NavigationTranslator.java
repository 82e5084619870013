/*
 * Resolves navigation requests in two ways: by destiny through a map filled by the Builder, and by
 * Intent through the NavigationIntentProcessor. build() first creates a URI translator from that
 * same map and installs it in the processor, then hands both the map and the processor to the new
 * translator.
 */
package com.mivarix.navigation;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

class NavigationTranslator {

  private Map<NavigationDestiny, Navigation> navigationByDestiny;
  private NavigationIntentProcessor intentProcessor;

  /**
   * Private, so instances come only from Builder.build().
   */
  private NavigationTranslator() {
  }

  Navigation translate(Intent intent) {
    return intentProcessor.process(intent);
  }

  Navigation translate(NavigationDestiny destiny) {
    // A plain map lookup with no fallback, so a destiny with no registered command returns null.
    return navigationByDestiny.get(destiny);
  }

  static class Builder {

    private final Map<NavigationDestiny, Navigation> commandsByDestiny;
    private NavigationIntentProcessor intentProcessor;

    Builder() {
      commandsByDestiny = new HashMap<>();
    }

    Builder addCommand(Navigation navigation) {
      // A later command with the same destiny overwrites the earlier one.
      commandsByDestiny.put(navigation.getDestiny(), navigation);
      return this;
    }

    Builder setNavigationIntentProcessor(NavigationIntentProcessor navigationIntentProcessor) {
      this.intentProcessor = navigationIntentProcessor;
      return this;
    }

    NavigationTranslator build() {
      // Requires setNavigationIntentProcessor first; with no processor set, initialize throws
      // NullPointerException.
      initialize();
      NavigationTranslator translator = new NavigationTranslator();
      // The map is shared with the builder, not copied, so commands added to the builder after
      // build also appear in the translator.
      translator.navigationByDestiny = commandsByDestiny;
      translator.intentProcessor = intentProcessor;

      return translator;
    }

    private void initialize() {
      NavigationUriTranslator navigationUriTranslator = new NavigationUriTranslator.Builder()
          .with(commandsByDestiny)
          .build();
      // Mutates the given processor in place, so it keeps this URI translator for every later
      // process call.
      intentProcessor.setNavigationUriTranslator(navigationUriTranslator);
    }
  }
}
