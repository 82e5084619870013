/*
 * Maps a deep-link Uri to a Navigation by matching its path under one fixed authority. The Builder
 * registers the path of each UriNavigation in a UriMatcher under a numeric code and stores the
 * command in a SparseArray under the same code. translate normalises the host and strips the
 * web-app prefix, matches the result, then looks the command up by that code.
 */
package com.mivarix.navigation;

import android.content.UriMatcher;
import android.net.Uri;
import android.util.SparseArray;

import java.util.Map;

class NavigationUriTranslator {

  private static final String AUTHORITY = "mivarix.com";
  private static final String PATH_PUBLIC_WEB = "/a/#!";
  private static final String PATH_EMPTY = "";
  private static final int INITIAL_COUNT_VALUE = 1;

  private UriMatcher uriMatcher;
  private SparseArray<UriNavigation> matchedCommands;

  private NavigationUriTranslator() {
  }

  Navigation translate(Uri uri) {
    uri = translateToUniversalUri(uri);
    uri = clearUri(uri);
    // For unknown paths UriMatcher returns NO_MATCH; codes start at 1 and none is stored under
    // NO_MATCH, so the lookup yields null.
    Navigation navigation = matchedCommands.get(uriMatcher.match(uri));

    // An unmatched Uri gets an UnsupportedUriNavigation instead of null; a matched command is the
    // same stored object every time, so setUri overwrites the Uri left by the previous
    // translation.
    if (navigation == null) {
      navigation = new UnsupportedUriNavigation();
    } else {
      ((UriNavigation) navigation).setUri(uri);
    }

    return navigation;
  }

  private Uri translateToUniversalUri(Uri uri) {
    String authority = uri.getAuthority();

    if (!authority.equalsIgnoreCase(AUTHORITY) && authority.contains(AUTHORITY)) {
      uri = Uri.parse(uri.toString()).buildUpon().authority(AUTHORITY).build();
    }

    return uri;
  }

  private Uri clearUri(Uri uri) {
    String uriString = uri.toString();

    if (uriString.contains(PATH_PUBLIC_WEB)) {
      uri = Uri.parse(uriString.replace(PATH_PUBLIC_WEB, PATH_EMPTY));
    }

    return uri;
  }

  public static class Builder {
    private final UriMatcher uriMatcher;
    private final SparseArray<UriNavigation> matchedCommands;

    public Builder() {
      this.uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
      this.matchedCommands = new SparseArray<>();
    }

    public Builder with(Map<NavigationDestiny, Navigation> commandsByDestiny) {

      // Codes begin at 1 and rise by one per UriNavigation; non-URI commands are skipped without
      // using a code, and the numbering follows the map's iteration order.
      int mapCount = INITIAL_COUNT_VALUE;
      for (Navigation navigation : commandsByDestiny.values()) {
        if (!(navigation instanceof UriNavigation)) continue;

        UriNavigation uriCommand = (UriNavigation) navigation;
        uriMatcher.addURI(AUTHORITY, uriCommand.getPath(), mapCount);
        matchedCommands.put(mapCount, uriCommand);

        mapCount++;
      }

      return this;
    }

    public NavigationUriTranslator build() {
      NavigationUriTranslator navigationUriTranslator = new NavigationUriTranslator();
      // The builder's matcher and array are handed over, not copied.
      navigationUriTranslator.matchedCommands = matchedCommands;
      navigationUriTranslator.uriMatcher = uriMatcher;

      return navigationUriTranslator;
    }
  }

}
