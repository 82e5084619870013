/*
 * Callback a panel uses to hide the other panels, passing its own identifier.
 */
package com.mivarix.presentation.view.advisorview;

public interface PanelsVisibility {
  void hidePanelsWithOutId(String id);
}
