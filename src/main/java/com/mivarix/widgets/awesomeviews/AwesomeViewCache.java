package com.mivarix.widgets.awesomeviews;

import android.text.style.ImageSpan;
import android.util.LruCache;

/**
 * Process-wide cache of the image spans drawn for matched text, keyed on the text itself, so the
 * same mention or tag is rendered to a bitmap only once.
 */
public class AwesomeViewCache {

  private static final int MAX_CACHED_SPANS = 100;

  private static AwesomeViewCache instance;

  private final LruCache<String, ImageSpan> spans = new LruCache<>(MAX_CACHED_SPANS);

  private AwesomeViewCache() {
  }

  public static synchronized AwesomeViewCache getInstance() {
    if (instance == null) {
      instance = new AwesomeViewCache();
    }
    return instance;
  }

  /**
   * Returns null when the text has no cached span.
   */
  public ImageSpan getCachedImageSpan(String text) {
    return spans.get(text);
  }

  public void cacheSpan(String text, ImageSpan span) {
    spans.put(text, span);
  }
}
