/*
 * Callback for a list scrolled to its end.
 */
package com.mivarix.presentation.view;

public interface EndOfScrollListViewListener {
  void onEndOfScroll();
}
