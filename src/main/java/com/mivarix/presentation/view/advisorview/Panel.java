/*
 * Contract for a panel that can be toggled, with its own content view and opening button.
 */
package com.mivarix.presentation.view.advisorview;

import android.view.View;

public interface Panel {
  void hidePanel();

  boolean isPanelVisible();

  void showPanel();

  View getPanelView();

  View getPanelButton();

  void configureView();
}
